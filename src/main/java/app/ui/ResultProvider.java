package app.ui;

/**
 * A piece of work that a store runs under its lock (SessionStore.runLocked): get does the work
 * and returns its result.
 */
public interface ResultProvider {
    Object get();
}
