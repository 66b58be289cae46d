package com.onesignal;

import java.util.UUID;

/**
 * Stand-in for the OneSignal push SDK, which no registry reachable here serves: X() gives the
 * device's instance and a() its player id, made once and kept while the app runs.
 */
public final class x2_2 {
    private static final x2_2 DEVICE = new x2_2();

    private final String playerId = UUID.randomUUID().toString();

    public static x2_2 X() {
        return DEVICE;
    }

    public String a() {
        return playerId;
    }
}
