/*
 * Checks where the splash screen sends the user. launch builds the splash, runs main-looper tasks
 * due within 10 ms, asserts that it finished, and returns the class name of the activity it
 * started.
 */
package com.mivorio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ServerStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchOpensTheSelectorWithoutAServerElseTheMainScreen() {
        // The first launch finds no current URL and opens the selector. After a URL is set, a
        // second splash in the same test must open MainActivity.
        assertEquals(ServerSelectorActivity.class.getName(), launch());
        ServerStore.setCurrentUrl("https://intranet.example.com", RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), launch());
    }
}
