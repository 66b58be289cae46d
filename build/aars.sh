#!/usr/bin/env bash
# Puts the AAR dependencies' classes on the class paths and runs aapt (Maven step, generate-sources).
# Reads target/aars.txt and target/test-aars.txt, written by maven-dependency-plugin.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
runtime=$(tr ':' '\n' < "$t/aars.txt")
res=(-S src/main/res)
packages=()
unpack() { # aar, classes dir
    local dir="$t/aar/$(basename "$1" .aar)"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    rm -rf "$2/META-INF"
    aar_dir=$dir
}
for aar in $runtime; do
    unpack "$aar" "$t/classes"
    packages+=("$(grep -o 'package="[^"]*"' "$aar_dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    [ -d "$aar_dir/res" ] || continue
    # aapt v1 reads none of these three: <id> in values, formats on android: attrs, forward @id/ in layouts
    find "$aar_dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$aar_dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$aar_dir/res")
done
for aar in $(tr ':' '\n' < "$t/test-aars.txt"); do
    grep -qxF "$aar" <<< "$runtime" || unpack "$aar" "$t/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "$extra"
