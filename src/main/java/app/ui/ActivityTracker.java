package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks holding an activity in {@code value}: TaskRunnable2 sets it and
 * later unregisters the callbacks; the callbacks keep the activity in the foreground there.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public Object value;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        value = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (value == activity) {
            value = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (value == activity) {
            value = null;
        }
    }
}
