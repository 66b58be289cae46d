package com.mivorio.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Sets the launcher's unread badge to the intent's ARGS_BADGE_COUNT; 0 removes it.
 */
public class BadgeIntentService extends JobIntentService {
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, BadgeIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        ShortcutBadger.applyCount(getApplicationContext(), intent.getIntExtra("ARGS_BADGE_COUNT", 0));
    }
}
