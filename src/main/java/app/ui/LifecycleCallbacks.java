/*
 * Forwards activity lifecycle events to the tracker in a shared holder: every post-resume calls
 * activityResumed, and every post-start raises the started count, moving the registry to ON_START
 * only once.
 */
package app.ui;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;

public final class LifecycleCallbacks extends LifecycleCallbackAdapter {

    public final TrackerHolder activityHolder;

    public LifecycleCallbacks(TrackerHolder holder) {
        activityHolder = holder;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activityHolder.tracker.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ActivityLifecycleTracker internalTracker = activityHolder.tracker;
        // The count rises on every call, but ON_START fires only when it reaches 1 while
        // isFirstRun is set; clearing the flag stops later returns to 1 from firing again.
        if (++internalTracker.startedCount == 1 && internalTracker.isFirstRun) {
            internalTracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            internalTracker.isFirstRun = false;
        }
    }
}
