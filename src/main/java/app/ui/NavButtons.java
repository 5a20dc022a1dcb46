package app.ui;

import java.util.concurrent.Executor;

public abstract class NavButtons {
    /** Runs tasks on the main thread (the listeners of the review flow's tasks). */
    public static final Executor EXECUTOR;
    public static final DirectExecutor DIRECT_EXECUTOR;

    static {
        // Created once when the class loads and shared by every caller.
        EXECUTOR = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        DIRECT_EXECUTOR = new DirectExecutor(3);
    }
}
