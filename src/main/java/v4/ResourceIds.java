/*
 * Publishes 271 int constants named INDEX_n, each between 0 and 64, and 130 int arrays named
 * STYLEABLE_n, gathered in one final class that has no methods. No field reads another, and
 * nothing here ties an INDEX value to a particular array, so data only flows outward to code that
 * references these names. The INDEX values are compile-time constants copied into each class that
 * uses them. The arrays are built once when the class initializes and are then shared by reference
 * among every reader. Values repeat freely: several INDEX fields hold the same number, many arrays
 * share runs of elements, and some arrays are equal element for element.
 */
package v4;

/**
 * Marked final so it cannot be subclassed, and every member is static, so readers reach the fields
 * through the class name. No initializer depends on another field, so the textual order of the
 * declarations affects only the order in which the arrays are created, not any value they hold.
 */
public final class ResourceIds {
    /**
     * Each INDEX field is a static final int initialized by a literal, which makes it a constant
     * variable. Its number is copied into every class that reads it when that class is compiled,
     * and such a read does not trigger initialization of this class. After a value changes here,
     * each class that uses it must be recompiled, or it keeps the old number.
     */
    public static final int INDEX_1 = 24;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 9;
    /**
     * Repeats the 9 held by INDEX_3 on the previous line. INDEX values are not unique, so a number
     * cannot be mapped back to one field. Two fields with equal values used as case labels in the
     * same switch would be rejected as duplicate labels.
     */
    public static final int INDEX_4 = 9;
    public static final int INDEX_5 = 13;
    public static final int INDEX_6 = 1;
    public static final int INDEX_7 = 25;
    public static final int INDEX_8 = 3;
    public static final int INDEX_9 = 10;
    public static final int INDEX_10 = 14;
    public static final int INDEX_11 = 2;
    public static final int INDEX_12 = 26;
    public static final int INDEX_13 = 4;
    public static final int INDEX_14 = 11;
    /**
     * The first zero in the list; zero recurs many times below. Used as an array position, 0
     * selects the first element, but against an empty array such as STYLEABLE_4 even position 0
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_15 = 0;
    public static final int INDEX_16 = 15;
    public static final int INDEX_17 = 27;
    public static final int INDEX_18 = 5;
    public static final int INDEX_19 = 12;
    public static final int INDEX_20 = 1;
    public static final int INDEX_21 = 16;
    public static final int INDEX_22 = 28;
    public static final int INDEX_23 = 6;
    public static final int INDEX_24 = 13;
    public static final int INDEX_25 = 2;
    public static final int INDEX_26 = 17;
    public static final int INDEX_27 = 29;
    public static final int INDEX_28 = 7;
    public static final int INDEX_29 = 14;
    public static final int INDEX_30 = 0;
    public static final int INDEX_31 = 18;
    public static final int INDEX_32 = 0;
    public static final int INDEX_33 = 30;
    public static final int INDEX_34 = 8;
    public static final int INDEX_35 = 15;
    public static final int INDEX_36 = 1;
    public static final int INDEX_37 = 19;
    public static final int INDEX_38 = 31;
    public static final int INDEX_39 = 9;
    public static final int INDEX_40 = 16;
    public static final int INDEX_41 = 2;
    public static final int INDEX_42 = 20;
    public static final int INDEX_43 = 0;
    public static final int INDEX_44 = 32;
    public static final int INDEX_45 = 10;
    public static final int INDEX_46 = 19;
    public static final int INDEX_47 = 3;
    public static final int INDEX_48 = 21;
    public static final int INDEX_49 = 1;
    public static final int INDEX_50 = 33;
    public static final int INDEX_51 = 11;
    public static final int INDEX_52 = 20;
    public static final int INDEX_53 = 4;
    public static final int INDEX_54 = 22;
    public static final int INDEX_55 = 2;
    public static final int INDEX_56 = 34;
    public static final int INDEX_57 = 12;
    public static final int INDEX_58 = 5;
    public static final int INDEX_59 = 23;
    public static final int INDEX_60 = 3;
    public static final int INDEX_61 = 35;
    public static final int INDEX_62 = 15;
    public static final int INDEX_63 = 0;
    public static final int INDEX_64 = 6;
    public static final int INDEX_65 = 24;
    public static final int INDEX_66 = 4;
    public static final int INDEX_67 = 36;
    public static final int INDEX_68 = 16;
    public static final int INDEX_69 = 1;
    public static final int INDEX_70 = 7;
    public static final int INDEX_71 = 25;
    public static final int INDEX_72 = 5;
    public static final int INDEX_73 = 37;
    public static final int INDEX_74 = 2;
    public static final int INDEX_75 = 26;
    public static final int INDEX_76 = 6;
    public static final int INDEX_77 = 39;
    public static final int INDEX_78 = 0;
    public static final int INDEX_79 = 27;
    public static final int INDEX_80 = 7;
    public static final int INDEX_81 = 40;
    public static final int INDEX_82 = 1;
    public static final int INDEX_83 = 0;
    public static final int INDEX_84 = 28;
    public static final int INDEX_85 = 8;
    public static final int INDEX_86 = 41;
    public static final int INDEX_87 = 0;
    public static final int INDEX_88 = 2;
    public static final int INDEX_89 = 1;
    public static final int INDEX_90 = 29;
    public static final int INDEX_91 = 9;
    public static final int INDEX_92 = 1;
    public static final int INDEX_93 = 3;
    public static final int INDEX_94 = 2;
    public static final int INDEX_95 = 30;
    public static final int INDEX_96 = 10;
    public static final int INDEX_97 = 0;
    public static final int INDEX_98 = 4;
    public static final int INDEX_99 = 3;
    public static final int INDEX_100 = 31;
    public static final int INDEX_101 = 11;
    public static final int INDEX_102 = 1;
    public static final int INDEX_103 = 6;
    public static final int INDEX_104 = 4;
    public static final int INDEX_105 = 32;
    public static final int INDEX_106 = 12;
    public static final int INDEX_107 = 2;
    public static final int INDEX_108 = 7;
    public static final int INDEX_109 = 5;
    public static final int INDEX_110 = 33;
    public static final int INDEX_111 = 13;
    public static final int INDEX_112 = 3;
    public static final int INDEX_113 = 0;
    public static final int INDEX_114 = 8;
    public static final int INDEX_115 = 6;
    public static final int INDEX_116 = 34;
    public static final int INDEX_117 = 14;
    public static final int INDEX_118 = 4;
    public static final int INDEX_119 = 1;
    public static final int INDEX_120 = 9;
    public static final int INDEX_121 = 7;
    public static final int INDEX_122 = 35;
    public static final int INDEX_123 = 15;
    public static final int INDEX_124 = 5;
    public static final int INDEX_125 = 2;
    public static final int INDEX_126 = 8;
    public static final int INDEX_127 = 0;
    public static final int INDEX_128 = 36;
    public static final int INDEX_129 = 16;
    public static final int INDEX_130 = 6;
    public static final int INDEX_131 = 0;
    public static final int INDEX_132 = 9;
    public static final int INDEX_133 = 1;
    public static final int INDEX_134 = 37;
    public static final int INDEX_135 = 1;
    public static final int INDEX_136 = 10;
    public static final int INDEX_137 = 2;
    public static final int INDEX_138 = 38;
    public static final int INDEX_139 = 2;
    public static final int INDEX_140 = 3;
    public static final int INDEX_141 = 39;
    public static final int INDEX_142 = 0;
    public static final int INDEX_143 = 3;
    public static final int INDEX_144 = 4;
    public static final int INDEX_145 = 40;
    public static final int INDEX_146 = 0;
    public static final int INDEX_147 = 1;
    public static final int INDEX_148 = 4;
    public static final int INDEX_149 = 5;
    public static final int INDEX_150 = 41;
    public static final int INDEX_151 = 1;
    public static final int INDEX_152 = 5;
    public static final int INDEX_153 = 6;
    public static final int INDEX_154 = 42;
    public static final int INDEX_155 = 2;
    public static final int INDEX_156 = 0;
    public static final int INDEX_157 = 6;
    public static final int INDEX_158 = 7;
    public static final int INDEX_159 = 43;
    public static final int INDEX_160 = 3;
    public static final int INDEX_161 = 1;
    public static final int INDEX_162 = 7;
    public static final int INDEX_163 = 8;
    public static final int INDEX_164 = 44;
    public static final int INDEX_165 = 4;
    public static final int INDEX_166 = 2;
    public static final int INDEX_167 = 8;
    public static final int INDEX_168 = 9;
    public static final int INDEX_169 = 45;
    public static final int INDEX_170 = 5;
    public static final int INDEX_171 = 9;
    public static final int INDEX_172 = 10;
    public static final int INDEX_173 = 46;
    public static final int INDEX_174 = 6;
    public static final int INDEX_175 = 0;
    public static final int INDEX_176 = 12;
    public static final int INDEX_177 = 47;
    public static final int INDEX_178 = 7;
    public static final int INDEX_179 = 14;
    public static final int INDEX_180 = 48;
    public static final int INDEX_181 = 8;
    public static final int INDEX_182 = 0;
    public static final int INDEX_183 = 49;
    public static final int INDEX_184 = 0;
    public static final int INDEX_185 = 9;
    public static final int INDEX_186 = 1;
    public static final int INDEX_187 = 0;
    public static final int INDEX_188 = 50;
    public static final int INDEX_189 = 1;
    public static final int INDEX_190 = 10;
    public static final int INDEX_191 = 51;
    public static final int INDEX_192 = 2;
    public static final int INDEX_193 = 11;
    public static final int INDEX_194 = 0;
    public static final int INDEX_195 = 0;
    public static final int INDEX_196 = 52;
    public static final int INDEX_197 = 3;
    public static final int INDEX_198 = 12;
    public static final int INDEX_199 = 1;
    public static final int INDEX_200 = 0;
    public static final int INDEX_201 = 1;
    public static final int INDEX_202 = 53;
    public static final int INDEX_203 = 4;
    public static final int INDEX_204 = 13;
    public static final int INDEX_205 = 0;
    public static final int INDEX_206 = 2;
    public static final int INDEX_207 = 54;
    public static final int INDEX_208 = 5;
    public static final int INDEX_209 = 14;
    public static final int INDEX_210 = 0;
    public static final int INDEX_211 = 3;
    public static final int INDEX_212 = 57;
    public static final int INDEX_213 = 6;
    public static final int INDEX_214 = 15;
    public static final int INDEX_215 = 0;
    public static final int INDEX_216 = 1;
    public static final int INDEX_217 = 0;
    public static final int INDEX_218 = 4;
    public static final int INDEX_219 = 58;
    public static final int INDEX_220 = 7;
    public static final int INDEX_221 = 16;
    public static final int INDEX_222 = 1;
    public static final int INDEX_223 = 1;
    public static final int INDEX_224 = 5;
    public static final int INDEX_225 = 59;
    public static final int INDEX_226 = 17;
    public static final int INDEX_227 = 2;
    public static final int INDEX_228 = 0;
    public static final int INDEX_229 = 2;
    public static final int INDEX_230 = 6;
    public static final int INDEX_231 = 60;
    public static final int INDEX_232 = 18;
    public static final int INDEX_233 = 3;
    public static final int INDEX_234 = 1;
    public static final int INDEX_235 = 3;
    public static final int INDEX_236 = 7;
    public static final int INDEX_237 = 61;
    public static final int INDEX_238 = 0;
    public static final int INDEX_239 = 19;
    public static final int INDEX_240 = 0;
    public static final int INDEX_241 = 4;
    public static final int INDEX_242 = 2;
    public static final int INDEX_243 = 4;
    public static final int INDEX_244 = 8;
    public static final int INDEX_245 = 62;
    public static final int INDEX_246 = 1;
    public static final int INDEX_247 = 20;
    public static final int INDEX_248 = 1;
    public static final int INDEX_249 = 5;
    public static final int INDEX_250 = 5;
    public static final int INDEX_251 = 9;
    public static final int INDEX_252 = 63;
    public static final int INDEX_253 = 21;
    public static final int INDEX_254 = 6;
    public static final int INDEX_255 = 0;
    public static final int INDEX_256 = 6;
    public static final int INDEX_257 = 10;
    /**
     * 64 is the highest INDEX value and 0 the lowest, so every INDEX value lies in the range 0 to
     * 64. Used as a position, 64 is valid only for an array of at least 65 elements. STYLEABLE_1,
     * for instance, has 29 elements and accepts only positions 0 through 28.
     */
    public static final int INDEX_258 = 64;
    public static final int INDEX_259 = 22;
    public static final int INDEX_260 = 0;
    public static final int INDEX_261 = 7;
    public static final int INDEX_262 = 1;
    public static final int INDEX_263 = 7;
    public static final int INDEX_264 = 11;
    public static final int INDEX_265 = 23;
    public static final int INDEX_266 = 1;
    public static final int INDEX_267 = 8;
    public static final int INDEX_268 = 2;
    public static final int INDEX_269 = 8;
    public static final int INDEX_270 = 12;
    /**
     * Closes the INDEX list with another 0. The arrays that follow are ordinary static fields, so
     * unlike these constants they are created only when the class itself is initialized.
     */
    public static final int INDEX_271 = 0;
    /**
     * Each STYLEABLE array is created once, in declaration order, during class initialization, and
     * every reader receives the same array object. The final modifier fixes only the reference, so
     * an element written through any reader is visible to all others, and the contents act as
     * program-wide shared state. This array holds 29 ascending values at positions 0 through 28.
     * Its run 2130903281 to 2130903286 also appears, in the same order, inside STYLEABLE_122.
     */
    public static final int[] STYLEABLE_1 = new int[]{2130903104, 2130903111, 2130903112, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903324, 2130903341, 2130903342, 2130903366, 2130903455, 2130903462, 2130903468, 2130903469, 2130903472, 2130903491, 2130903509, 2130903626, 2130903713, 2130903761, 2130903768, 2130903769, 2130903864, 2130903868, 2130903972, 2130903984};
    /**
     * Holds exactly one element, so 0 is its only valid position. The value 16842931 also sits at
     * position 0 of STYLEABLE_40 and STYLEABLE_62.
     */
    public static final int[] STYLEABLE_2 = new int[]{16842931};
    /**
     * Its single value 16843071 recurs inside STYLEABLE_25, STYLEABLE_35, STYLEABLE_36,
     * STYLEABLE_38, STYLEABLE_120 and STYLEABLE_123, but at varying positions: 0 in STYLEABLE_25,
     * 3 in STYLEABLE_120 and STYLEABLE_123, and 11 in STYLEABLE_35. A position is meaningful only
     * for the array it was taken from.
     */
    public static final int[] STYLEABLE_3 = new int[]{16843071};
    /**
     * A real array of length 0, not null. Its length reads 0 and a for-each loop over it runs zero
     * times, but any indexed read, including position 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = new int[0];
    /**
     * Shares its first two values, 2130903104 and 2130903111, with STYLEABLE_1, then diverges.
     * Position 2 holds 2130903241 here and 2130903112 there, so the two arrays agree only at
     * positions 0 and 1.
     */
    public static final int[] STYLEABLE_5 = new int[]{2130903104, 2130903111, 2130903241, 2130903455, 2130903868, 2130903984};
    public static final int[] STYLEABLE_6 = new int[]{2130903387, 2130903497};
    public static final int[] STYLEABLE_7 = new int[]{16842994, 2130903161, 2130903162, 2130903615, 2130903616, 2130903709, 2130903823, 2130903825};
    /**
     * Equal element for element to STYLEABLE_111, but the two fields refer to separate array
     * objects. Comparing them with == gives false while Arrays.equals gives true, and an element
     * written into one does not show up in the other.
     */
    public static final int[] STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130903366, 2130903388, 2130903605, 2130903606, 2130903858};
    /**
     * The run skips 2130903854, so position 2 holds 2130903855 rather than the first value plus
     * two. Positions here cannot be computed as an offset from the first element.
     */
    public static final int[] STYLEABLE_12 = new int[]{2130903852, 2130903853, 2130903855, 2130903856};
    public static final int[] STYLEABLE_13 = new int[]{2130903602, 2130903603};
    public static final int[] STYLEABLE_14 = new int[]{16843033, 2130903843, 2130903970, 2130903971};
    public static final int[] STYLEABLE_15 = new int[]{16843074, 2130903966, 2130903967, 2130903968};
    public static final int[] STYLEABLE_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_17 = new int[]{16842804, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903350, 2130903351, 2130903352, 2130903353, 2130903355, 2130903356, 2130903357, 2130903358, 2130903369, 2130903412, 2130903434, 2130903443, 2130903532, 2130903608, 2130903908, 2130903942};
    /**
     * Opens with two smaller values, 16842839 and 16842926, and continues with the larger ones in
     * ascending order. The small values therefore take positions 0 and 1, and 2130903042 sits at
     * position 2. Unlike the short arrays around it, this one has well over 64 elements.
     */
    public static final int[] STYLEABLE_18 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903097, 2130903137, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903164, 2130903165, 2130903190, 2130903199, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903262, 2130903263, 2130903270, 2130903296, 2130903338, 2130903339, 2130903340, 2130903343, 2130903345, 2130903360, 2130903361, 2130903363, 2130903364, 2130903365, 2130903468, 2130903485, 2130903611, 2130903612, 2130903613, 2130903614, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903738, 2130903739, 2130903740, 2130903760, 2130903762, 2130903776, 2130903778, 2130903779, 2130903780, 2130903803, 2130903804, 2130903805, 2130903806, 2130903835, 2130903836, 2130903875, 2130903919, 2130903921, 2130903922, 2130903923, 2130903925, 2130903926, 2130903927, 2130903928, 2130903936, 2130903937, 2130903986, 2130903987, 2130903988, 2130903989, 2130904019, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904040, 2130904041, 2130904042};
    public static final int[] STYLEABLE_19 = new int[]{2130903105, 2130903115, 2130903117, 2130903470, 2130903659, 2130903719, 2130904018};
    public static final int[] STYLEABLE_20 = new int[]{16843065, 2130903460, 2130903492, 2130903670, 2130903816, 2130903818, 2130903996, 2130903999, 2130904001};
    public static final int[] STYLEABLE_21 = new int[]{2130903113, 2130903366, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903463, 2130903731, 2130903733, 2130903734};
    public static final int[] STYLEABLE_22 = new int[]{2130903504};
    public static final int[] STYLEABLE_23 = new int[]{16843039, 16843840, 2130903113, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903130, 2130903131, 2130903132, 2130903449, 2130903731, 2130903733, 2130903734, 2130903737, 2130903810, 2130903813};
    public static final int[] STYLEABLE_24 = new int[]{2130903083};
    /**
     * Its tail 2130903287, 2130903288, 2130903290, 2130903291 and 2130903293 skips 2130903289 and
     * 2130903292, which STYLEABLE_105 includes. Shared values therefore land at different
     * positions: 2130903290 is at position 10 here and at position 3 in STYLEABLE_105.
     */
    public static final int[] STYLEABLE_25 = new int[]{16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903287, 2130903288, 2130903290, 2130903291, 2130903293};
    public static final int[] STYLEABLE_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903193, 2130903194, 2130903197, 2130903198, 2130903200, 2130903201, 2130903202, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903215, 2130903216, 2130903217, 2130903219, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903379, 2130903461, 2130903473, 2130903477, 2130903791, 2130903810, 2130903813, 2130903820, 2130903938, 2130903947};
    public static final int[] STYLEABLE_27 = new int[]{2130903192, 2130903211, 2130903212, 2130903213, 2130903807, 2130903826, 2130903827};
    public static final int[] STYLEABLE_28 = new int[]{2130903493, 2130903495, 2130903496};
    public static final int[] STYLEABLE_29 = new int[]{2130903230, 2130903233};
    public static final int[] STYLEABLE_30 = new int[]{2130903231, 2130903651, 2130903808};
    public static final int[] STYLEABLE_31 = new int[]{2130903245, 2130903246, 2130903294, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903399, 2130903445, 2130903662, 2130903798, 2130903800, 2130903859, 2130903972, 2130903974, 2130903975, 2130903985};
    public static final int[] STYLEABLE_32 = new int[]{2130903540, 2130903541};
    public static final int[] STYLEABLE_33 = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903528};
    public static final int[] STYLEABLE_34 = new int[]{16843015, 2130903159, 2130903166, 2130903167};
    /**
     * Its first 13 values match STYLEABLE_38 position for position, from 16842948 at 0 to 16843072
     * at 12. At position 13 this array holds 16843551 while STYLEABLE_38 holds 16843189. Sharing
     * most values does not make positions interchangeable between the two arrays.
     */
    public static final int[] STYLEABLE_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903087, 2130903088, 2130903119, 2130903120, 2130903121, 2130903186, 2130903276, 2130903277, 2130903349, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903451, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903600, 2130903604, 2130903703, 2130903704, 2130903746, 2130903753, 2130903758, 2130903770, 2130903771, 2130903772, 2130904004, 2130904006, 2130904008, 2130904024};
    /**
     * Differs from STYLEABLE_35 as early as position 1, which holds 16842965 here and 16842960
     * there. Both arrays still start with 16842948 and overlap heavily after that.
     */
    public static final int[] STYLEABLE_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903119, 2130903120, 2130903121, 2130903186, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903273, 2130903276, 2130903277, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903451, 2130903534, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903600, 2130903601, 2130903604};
    public static final int[] STYLEABLE_37 = new int[]{2130903279, 2130903757};
    public static final int[] STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903087, 2130903088, 2130903119, 2130903120, 2130903121, 2130903186, 2130903272, 2130903276, 2130903277, 2130903337, 2130903349, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903451, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903600, 2130903604, 2130903703, 2130903704, 2130903746, 2130903753, 2130903758, 2130903772, 2130904006, 2130904008};
    public static final int[] STYLEABLE_39 = new int[]{2130903527, 2130903857};
    public static final int[] STYLEABLE_40 = new int[]{16842931, 2130903537, 2130903538, 2130903539, 2130903588, 2130903598, 2130903599};
    public static final int[] STYLEABLE_41 = new int[]{2130903095, 2130903318, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903325, 2130903326, 2130903327, 2130903668};
    public static final int[] STYLEABLE_42 = new int[]{2130903093, 2130903094, 2130903118, 2130903248, 2130903354, 2130903448, 2130903834, 2130903954};
    public static final int[] STYLEABLE_43 = new int[]{2130903244, 2130903366, 2130903397, 2130903461, 2130903820, 2130903824};
    public static final int[] STYLEABLE_44 = new int[]{2130903122, 2130903123};
    public static final int[] STYLEABLE_45 = new int[]{16842766, 2130903113, 2130903114, 2130903136, 2130903366, 2130903379, 2130903405, 2130903406, 2130903461, 2130903471, 2130903661, 2130903767, 2130903791, 2130903810, 2130903813, 2130903820, 2130904015};
    /**
     * Its one value, 2130903122, is also position 0 of STYLEABLE_44 on the line above. Position 0
     * reads the same number from either array, while only STYLEABLE_44 has a position 1.
     */
    public static final int[] STYLEABLE_46 = new int[]{2130903122};
    public static final int[] STYLEABLE_47 = new int[]{2130903518, 2130903609};
    /**
     * Seven consecutive values with no gaps, so position i holds 2130903435 + i. Position 0 gives
     * 2130903435, and position 6, the last valid one, gives 2130903441.
     */
    public static final int[] STYLEABLE_48 = new int[]{2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441};
    public static final int[] STYLEABLE_49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903433, 2130903442, 2130903443, 2130903444, 2130904013};
    public static final int[] STYLEABLE_50 = new int[]{16843017, 16843264, 2130903446};
    public static final int[] STYLEABLE_51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_52 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_53 = new int[]{2130903086, 2130903133, 2130903153, 2130903295, 2130903315, 2130903486, 2130903487, 2130903488, 2130903489, 2130903729, 2130903793, 2130903794, 2130903795, 2130904026};
    /**
     * Matches positions 12 through 15 of STYLEABLE_23 exactly, so position k here equals position
     * 12 + k there. For example, 2130903737 is at position 3 in this array and at position 15 in
     * STYLEABLE_23.
     */
    public static final int[] STYLEABLE_54 = new int[]{2130903731, 2130903733, 2130903734, 2130903737};
    /**
     * STYLEABLE_124 repeats this array's run 16843552 to 16843840 but lacks the leading 16843551,
     * so shared values sit one position lower there. For example, 16843770 is at position 10 here
     * and at position 9 in STYLEABLE_124.
     */
    public static final int[] STYLEABLE_55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903317, 2130903447, 2130903703, 2130903705, 2130904004, 2130904006, 2130904008};
    public static final int[] STYLEABLE_56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903317, 2130903447, 2130903703, 2130903705, 2130904006, 2130904008, 2130904028, 2130904029, 2130904030, 2130904031, 2130904032};
    public static final int[] STYLEABLE_57 = new int[]{2130903317, 2130903349, 2130903447, 2130903525, 2130903705, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903828, 2130904006};
    public static final int[] STYLEABLE_58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903317, 2130903447, 2130903703, 2130903705, 2130904006, 2130904008, 2130904027, 2130904028, 2130904029, 2130904030, 2130904031};
    public static final int[] STYLEABLE_59 = new int[]{2130903447, 2130903705, 2130903706, 2130903707, 2130903721, 2130903723, 2130903724, 2130904010, 2130904011, 2130904012, 2130904021, 2130904022, 2130904023};
    public static final int[] STYLEABLE_60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903119, 2130903120, 2130903121, 2130903186, 2130903276, 2130903277, 2130903451, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903600, 2130903604, 2130903660, 2130903664, 2130903669, 2130903673};
    public static final int[] STYLEABLE_61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903342, 2130903344, 2130903665, 2130903819};
    public static final int[] STYLEABLE_62 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_63 = new int[]{2130903490, 2130903494};
    public static final int[] STYLEABLE_64 = new int[]{16843436, 16843437};
    /**
     * Four consecutive values, so position i holds 2130903106 + i for i from 0 to 3.
     */
    public static final int[] STYLEABLE_65 = new int[]{2130903106, 2130903107, 2130903108, 2130903109};
    /**
     * Five consecutive values: position i holds 2130903628 + i, and 4 is the last valid position.
     */
    public static final int[] STYLEABLE_66 = new int[]{2130903628, 2130903629, 2130903630, 2130903631, 2130903632};
    /**
     * The single value 16843296 is also position 2 of STYLEABLE_103.
     */
    public static final int[] STYLEABLE_67 = new int[]{16843296};
    public static final int[] STYLEABLE_68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903113, 2130903114, 2130903303, 2130903366, 2130903472, 2130903474, 2130903475, 2130903476, 2130903478, 2130903479, 2130903791, 2130903810, 2130903813, 2130903860, 2130903861};
    /**
     * Shares 2130903807 and 2130903827 with STYLEABLE_27, at positions 1 and 2 here but at
     * positions 4 and 6 there.
     */
    public static final int[] STYLEABLE_69 = new int[]{2130903191, 2130903807, 2130903827};
    /**
     * Values here reach 2130904045, about 16.6 million below Integer.MAX_VALUE (2147483647). They
     * therefore fit in int as positive literals, and any value past that limit would not compile
     * as an int literal.
     */
    public static final int[] STYLEABLE_70 = new int[]{16843277, 2130903328, 2130903329, 2130903330, 2130903331, 2130903718, 2130903777, 2130904043, 2130904044, 2130904045};
    public static final int[] STYLEABLE_71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903502, 2130903511, 2130903512, 2130903519, 2130903520, 2130903524};
    public static final int[] STYLEABLE_72 = new int[]{16843237, 2130903171, 2130903193, 2130903195, 2130903196, 2130903197, 2130903791, 2130903810, 2130903813, 2130903854, 2130903860, 2130903861};
    /**
     * STYLEABLE_73 and STYLEABLE_74 on the next line have identical contents but are two distinct
     * arrays. A reference comparison treats them as different, while Arrays.equals treats them as
     * equal. Their second value, 2130904016, is also the only element of STYLEABLE_115.
     */
    public static final int[] STYLEABLE_73 = new int[]{2130903166, 2130904016};
    public static final int[] STYLEABLE_74 = new int[]{2130903166, 2130904016};
    /**
     * This pair appears as adjacent elements inside STYLEABLE_23, STYLEABLE_26, STYLEABLE_45,
     * STYLEABLE_68, STYLEABLE_72, STYLEABLE_91, STYLEABLE_105 and STYLEABLE_120. In each of those
     * arrays it sits at a different offset, for example positions 16 and 17 in STYLEABLE_23.
     */
    public static final int[] STYLEABLE_75 = new int[]{2130903810, 2130903813};
    /**
     * Differs from STYLEABLE_77 only at position 0, which holds 16843958 here and 16842804 there.
     * Positions 1 and 2 hold 16844159 and 2130903608 in both arrays.
     */
    public static final int[] STYLEABLE_76 = new int[]{16843958, 16844159, 2130903608};
    public static final int[] STYLEABLE_77 = new int[]{16842804, 16844159, 2130903608};
    public static final int[] STYLEABLE_78 = new int[]{2130903232, 2130903526};
    public static final int[] STYLEABLE_79 = new int[]{2130903712, 2130903865, 2130903973};
    public static final int[] STYLEABLE_80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Thirteen smaller values fill positions 0 through 12 and ten larger ones fill positions 13
     * through 22, making 23 elements in all. Position 13 holds 2130903055.
     */
    public static final int[] STYLEABLE_81 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903280, 2130903478, 2130903479, 2130903720, 2130903817, 2130903991};
    public static final int[] STYLEABLE_82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903766, 2130903862};
    /**
     * Six consecutive values from 2130903674 to 2130903679, so position i holds 2130903674 + i and
     * position 5 holds 2130903679.
     */
    public static final int[] STYLEABLE_83 = new int[]{2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679};
    public static final int[] STYLEABLE_84 = new int[]{2130903087, 2130903088, 2130903349, 2130903702, 2130903704, 2130903746, 2130903770, 2130903771, 2130903772, 2130904006};
    public static final int[] STYLEABLE_85 = new int[]{2130903722, 2130903725};
    public static final int[] STYLEABLE_86 = new int[]{2130903091, 2130903316, 2130903534, 2130903680, 2130903703, 2130903821};
    public static final int[] STYLEABLE_87 = new int[]{2130903332, 2130903535};
    public static final int[] STYLEABLE_88 = new int[]{2130903905, 2130903906, 2130903907};
    public static final int[] STYLEABLE_89 = new int[]{2130903113, 2130903366, 2130903501, 2130903506, 2130903507, 2130903510, 2130903522, 2130903523, 2130903524, 2130903531, 2130903666};
    public static final int[] STYLEABLE_90 = new int[]{2130903454, 2130903667};
    public static final int[] STYLEABLE_91 = new int[]{16842964, 16842973, 16843039, 2130903366, 2130903454, 2130903501, 2130903503, 2130903505, 2130903506, 2130903507, 2130903508, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903521, 2130903524, 2130903666, 2130903810, 2130903813};
    public static final int[] STYLEABLE_92 = new int[]{2130903229, 2130903904};
    public static final int[] STYLEABLE_93 = new int[]{2130903096, 2130903346, 2130903347, 2130903348, 2130903607, 2130903656, 2130903663, 2130903708, 2130903716, 2130903727, 2130903792, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903992, 2130903993, 2130903994};
    public static final int[] STYLEABLE_94 = new int[]{16843126, 16843465, 2130903728};
    public static final int[] STYLEABLE_95 = new int[]{2130903851};
    public static final int[] STYLEABLE_96 = new int[]{16842972, 16843551, 2130903576, 2130903703, 2130904024};
    /**
     * Its only element, 2130903651, is also the middle element, at position 1, of STYLEABLE_30.
     */
    public static final int[] STYLEABLE_97 = new int[]{2130903651};
    public static final int[] STYLEABLE_98 = new int[]{2130903671, 2130904017};
    public static final int[] STYLEABLE_99 = new int[]{2130903730, 2130903736};
    public static final int[] STYLEABLE_100 = new int[]{16842948, 16842987, 16842993, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903536, 2130903790, 2130903833, 2130903844};
    public static final int[] STYLEABLE_101 = new int[]{2130903498};
    public static final int[] STYLEABLE_102 = new int[]{2130903129};
    public static final int[] STYLEABLE_103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903234, 2130903271, 2130903333, 2130903450, 2130903480, 2130903533, 2130903773, 2130903774, 2130903801, 2130903802, 2130903863, 2130903872, 2130904025};
    /**
     * Ten values with 2130903303 left out. Positions 0 to 4 hold 2130903298 + i and positions 5 to
     * 9 hold 2130903299 + i, so position 5 is 2130903304.
     */
    public static final int[] STYLEABLE_104 = new int[]{2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308};
    public static final int[] STYLEABLE_105 = new int[]{2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903810, 2130903813, 2130903860, 2130903861};
    public static final int[] STYLEABLE_106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903452, 2130903453, 2130903529, 2130903530, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903963, 2130903964, 2130903965, 2130903969, 2130903996, 2130903997, 2130903998, 2130904000};
    public static final int[] STYLEABLE_107 = new int[]{2130903830, 2130903831, 2130903832};
    public static final int[] STYLEABLE_108 = new int[]{16843039, 2130903076, 2130903089, 2130903110, 2130903113, 2130903114, 2130903366, 2130903657};
    public static final int[] STYLEABLE_109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903761};
    public static final int[] STYLEABLE_110 = new int[]{16842960, 2130903278};
    /**
     * Same contents as STYLEABLE_8, built as a separate array object rather than as a reference to
     * that array.
     */
    public static final int[] STYLEABLE_111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its only value, 16843161, is the last element of STYLEABLE_9, at position 1, and the first
     * element of STYLEABLE_10, at position 0.
     */
    public static final int[] STYLEABLE_112 = new int[]{16843161};
    public static final int[] STYLEABLE_113 = new int[]{2130903334};
    public static final int[] STYLEABLE_114 = new int[]{16843044, 16843045, 16843074, 2130903822, 2130903837, 2130903873, 2130903874, 2130903876, 2130903960, 2130903961, 2130903962, 2130903995, 2130904002, 2130904003};
    public static final int[] STYLEABLE_115 = new int[]{2130904016};
    public static final int[] STYLEABLE_116 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-six ascending values from 2130903877 to 2130903903, with 2130903900 missing.
     * Positions 0 to 22 hold 2130903877 + i, and from position 23 on the offset is one larger.
     * Position 23 therefore holds 2130903901, and position 25 holds 2130903903.
     */
    public static final int[] STYLEABLE_117 = new int[]{2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903892, 2130903893, 2130903894, 2130903895, 2130903896, 2130903897, 2130903898, 2130903899, 2130903901, 2130903902, 2130903903};
    public static final int[] STYLEABLE_118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903434, 2130903443, 2130903908, 2130903942};
    public static final int[] STYLEABLE_119 = new int[]{2130903940};
    /**
     * Five smaller values fill positions 0 through 4. The unbroken run 2130903142 to 2130903152
     * then fills positions 5 through 15.
     */
    public static final int[] STYLEABLE_120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903389, 2130903456, 2130903457, 2130903458, 2130903459, 2130903464, 2130903465, 2130903466, 2130903467, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903754, 2130903755, 2130903756, 2130903763, 2130903764, 2130903765, 2130903810, 2130903813, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903869, 2130903870, 2130903871};
    public static final int[] STYLEABLE_121 = new int[]{16842804, 2130903377, 2130903378};
    public static final int[] STYLEABLE_122 = new int[]{16842927, 16843072, 2130903160, 2130903242, 2130903243, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903626, 2130903627, 2130903658, 2130903666, 2130903710, 2130903711, 2130903761, 2130903864, 2130903866, 2130903867, 2130903972, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983};
    public static final int[] STYLEABLE_123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903113};
    public static final int[] STYLEABLE_124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904004};
    public static final int[] STYLEABLE_125 = new int[]{16842960, 2130903103, 2130903274, 2130903275, 2130903362, 2130903535, 2130903700, 2130903746, 2130903845, 2130904005, 2130904007};
    public static final int[] STYLEABLE_126 = new int[]{2130903278, 2130903786, 2130903787, 2130903788, 2130903789};
    public static final int[] STYLEABLE_127 = new int[]{16842752, 16842970, 2130903732, 2130903735, 2130903952};
    public static final int[] STYLEABLE_128 = new int[]{16842964, 2130903113, 2130903114};
    /**
     * Its single value 16842948 is position 0 of STYLEABLE_35, STYLEABLE_36, STYLEABLE_38,
     * STYLEABLE_60 and STYLEABLE_100, and position 1 of STYLEABLE_61.
     */
    public static final int[] STYLEABLE_129 = new int[]{16842948};
    /**
     * The last array, holding three ascending values. The value 16842960 at its position 0 is also
     * position 0 of STYLEABLE_9, STYLEABLE_110 and STYLEABLE_125.
     */
    public static final int[] STYLEABLE_130 = new int[]{16842960, 16842994, 16842995};
}
