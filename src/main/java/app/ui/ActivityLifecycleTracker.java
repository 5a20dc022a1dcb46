/*
 * Process-wide LifecycleOwner, reached through INSTANCE, that turns activity resumes into one
 * ON_RESUME event on a shared LifecycleRegistry. Callers change the public counters, flags and
 * handler directly, and handler must be set before a resume reaches removeCallbacks.
 */
package app.ui;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleTracker implements LifecycleOwner {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount = 0;
    public int resumedCount = 0;
    public Handler handler;
    public boolean isPaused = true;
    public boolean isFirstRun = true;

    public final RunnableTask delayedPauseRunnable = new RunnableTask(this, 8);
    public final InitializeRunnable initializeRunnable = new InitializeRunnable(this, 10);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    public final void activityResumed() {
        int resumed = ++resumedCount;
        // Only the step from zero to one resumed activity acts; further resumes just raise the
        // count.
        if (resumed == 1) {
            if (isPaused) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                isPaused = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }
}
