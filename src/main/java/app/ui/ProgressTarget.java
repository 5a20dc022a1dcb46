package app.ui;

/** What DeferredRunnable drives: stop running, or finish the current step. */
public interface ProgressTarget {
    void setRunning(boolean running);

    void finishStep();
}
