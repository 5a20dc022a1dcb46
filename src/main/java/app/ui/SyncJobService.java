package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DeferredArgumentAction;

/**
 * Job service of the app's background sync: each started job is finished from the main thread
 * (androidx.camera.core.impl.DeferredArgumentAction, case 2) and is not rescheduled.
 */
public final class SyncJobService extends JobService {

    public static final int JOB_ID = 1;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new DeferredArgumentAction(2, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
