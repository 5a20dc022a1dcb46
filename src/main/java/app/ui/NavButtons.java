/*
 * Holds two shared executors, each created once when the class is first loaded.
 */
package app.ui;

public abstract class NavButtons {
    public static final TaskExecutor EXECUTOR;
    public static final DirectExecutor DIRECT_EXECUTOR;

    static {
        EXECUTOR = new TaskExecutor(2);
        DIRECT_EXECUTOR = new DirectExecutor(3);
    }
}
