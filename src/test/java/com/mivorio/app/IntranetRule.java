package com.mivorio.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import com.onesignal.OneSignal;

import org.junit.rules.ExternalResource;

import stub.IntranetServer;

/**
 * Runs the intranet stand-in (stubs/) on 127.0.0.1 over plain HTTP for one test.
 */
public class IntranetRule extends ExternalResource {
    public IntranetServer server;

    @Override
    protected void before() throws Throwable {
        server = IntranetServer.start(0, false);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String url() {
        return server.url();
    }

    /** Logs the user in as the web page would, giving the session id. */
    public String login(String user) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url() + "/login?user=" + user).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.getResponseCode();
        String cookie = connection.getHeaderField("Set-Cookie");
        return cookie.substring("PHPSESSID=".length(), cookie.indexOf(';'));
    }

    /** Registers this device's push player id for the session, as the app does after a login. */
    public void register(String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url() + "/api/onesignal/register").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", "PHPSESSID=" + session);
        connection.getOutputStream().write(("{\"player-id\":\"" + OneSignal.getDeviceState().getUserId() + "\"}").getBytes());
        connection.getResponseCode();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
