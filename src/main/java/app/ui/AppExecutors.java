/*
 * Holds a static lock and shared executor service next to a per-instance task executor field.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AppExecutors {
    public static final Object lock = new Object();
    public static ExecutorService sharedExecutor;

    public Executor taskExecutor;

    public AppExecutors(final ExecutorFactory executorFactory) {
    }
}
