package com.onesignal;

import java.util.UUID;

/**
 * Stand-in for the OneSignal push SDK. Maven Central serves it (com.onesignal:OneSignal 4.8.12,
 * and the app's calls build against it), but its player id comes only from OneSignal's push
 * servers, which can't be reached here. getDeviceState() gives the device's state, whose player
 * id is made once and kept while the app runs.
 */
public final class OneSignal {
    private static final OSDeviceState DEVICE_STATE = new OSDeviceState(UUID.randomUUID().toString());

    public static OSDeviceState getDeviceState() {
        return DEVICE_STATE;
    }
}
