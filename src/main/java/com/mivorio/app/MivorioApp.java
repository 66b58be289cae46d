package com.mivorio.app;

import android.app.Application;
import android.os.Message;

/**
 * The application: holds a pop-up window's message until the new window takes it.
 */
public class MivorioApp extends Application {
    private Message pendingMessage;

    public void setPendingMessage(Message message) {
        pendingMessage = message;
    }

    public Message takePendingMessage() {
        Message message = pendingMessage;
        pendingMessage = null;
        return message;
    }
}
