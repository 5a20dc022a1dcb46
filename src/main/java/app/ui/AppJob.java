package app.ui;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * The application's coroutine job (kotlinx's Job(parent)): MainApplication's scope runs on it,
 * and a reset of the session cancels its children.
 */
public class AppJob extends JobImpl {

    public AppJob(Job parent) {
        super(parent);
    }

    /** Whether the job still runs (not completed, not cancelled). */
    public final boolean getIsReady() {
        return isActive();
    }
}
