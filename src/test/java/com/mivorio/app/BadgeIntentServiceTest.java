package com.mivorio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeIntentServiceTest {
    private static final String BADGE_ACTION = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";

    @Test
    public void workSetsTheLauncherBadgeAndZeroClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // a launcher that takes badge counts
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "launcher.example";
        launcher.activityInfo.name = "launcher.example.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BADGE_ACTION), launcher);

        BadgeIntentService service = Robolectric.buildService(BadgeIntentService.class).create().get();
        service.onHandleWork(new Intent().putExtra("ARGS_BADGE_COUNT", 5));
        service.onHandleWork(new Intent().putExtra("ARGS_BADGE_COUNT", 0));

        List<Intent> badges = shadowOf(app).getBroadcastIntents();
        assertEquals(2, badges.size());
        assertEquals(BADGE_ACTION, badges.get(0).getAction());
        assertEquals(5, badges.get(0).getIntExtra("badge_count", -1));
        assertEquals(0, badges.get(1).getIntExtra("badge_count", -1));
    }
}
