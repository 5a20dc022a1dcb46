package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Application-wide callbacks of the process lifecycle tracker: before each activity is created,
 * it registers LifecycleCallbacks on that activity, so the tracker hears the activity's
 * post-start and post-resume events.
 */
public final class TrackerHolder extends LifecycleCallbackAdapter {
    public final ActivityLifecycleTracker tracker;

    public TrackerHolder(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }
}
