package app.ui;

/**
 * The executor ValueCallback2's steps are handed; they take it by type alone.
 */
public interface UiExecutor {
}
