package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK's device state (see OneSignal): getUserId() gives the
 * device's player id.
 */
public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
