package com.mivorio.app;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Job scheduler shadow that keeps the work enqueued, so that a test can read the badge counts.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class BadgeWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    public static final List<Intent> WORK = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        WORK.add(work.getIntent());
        return super.enqueue(job, work);
    }

    /** The badge count of the last work enqueued, or null when none was. */
    public static Integer lastCount() {
        return WORK.isEmpty() ? null : WORK.get(WORK.size() - 1).getIntExtra("ARGS_BADGE_COUNT", -1);
    }
}
