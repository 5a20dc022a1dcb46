package app.ui;

import android.os.Handler;

import app.ui.u480u4e4c;
import app.ui.u4e4due18;
import app.ui.u90au13a1;

public final class ActivityLifecycleTracker implements u4e4due18 {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    public final u90au13a1 registry = new u90au13a1(this);
    public int startedCount = 0;
    public int resumedCount = 0;
    public Handler handler;
    /**
     * Starts paused, so the first resume dispatches ON_RESUME.
     */
    public boolean isPaused = true;
    public boolean isFirstRun = true;

    public final RunnableTask delayedPauseRunnable = new RunnableTask(this, 8);
    public final InitializeRunnable initializeRunnable = new InitializeRunnable(this, 10);

    @Override
    public final u480u4e4c getLifecycle() {
        return registry;
    }

    /**
     * Acts only on the 0→1 transition. If paused, ON_RESUME is dispatched once. Otherwise a
     * pending delayedPauseRunnable is cancelled, which needs handler to be set.
     */
    public final void activityResumed() {
        int resumed = ++resumedCount;
        if (resumed == 1) {
            if (isPaused) {
                registry.义ท(LifecycleEvent.ON_RESUME);
                isPaused = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }
}
