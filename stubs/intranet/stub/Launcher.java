/*
 * Each pass builds the activity named by the last started intent, runs 10 ms of main-looper time
 * and prints its visible texts, using the hint for empty fields. The loop stops at MainActivity
 * after waiting up to 100 times 50 ms for a device registration, or sooner when nothing further is
 * started.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.glenergy.thewire.R;
import com.mivorio.app.activity.MainActivity;
import com.mivorio.app.activity.ServerSelectorActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the phone: starts the intranet stand-in over HTTPS on 127.0.0.1 (port: the
 * intranet.port property), launches the manifest's LAUNCHER activity under Robolectric, follows
 * each activity that the app starts and prints its texts, types the stand-in's address into the
 * server selector and presses Continue. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        IntranetServer server = IntranetServer.start(Integer.getInteger("intranet.port", 8443), true);
        System.out.println("intranet stand-in on " + server.url());
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            StringBuilder texts = new StringBuilder();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("screen " + screen.getClass().getSimpleName() + ":" + texts);
            if (screen instanceof ServerSelectorActivity) {
                String address = server.url().substring("https://".length());
                System.out.println("  types " + address + " and presses Continue");
                ((EditText) screen.findViewById(R.id.edittext)).setText(address);
                screen.findViewById(R.id.button_continue).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            } else if (screen instanceof MainActivity) {
                WebView web = screen.findViewById(R.id.web);
                System.out.println("  web view loaded " + shadowOf(web).getLastLoadedUrl());
                for (int i = 0; i < 100 && server.devices().isEmpty(); i++) {
                    Thread.sleep(50);
                }
                System.out.println("  devices registered at the stand-in: " + server.devices());
                break;
            }
            next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                // the permission dialogs are not followed
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        server.stop();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(" [").append(shown).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
