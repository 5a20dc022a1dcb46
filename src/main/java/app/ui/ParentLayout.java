package app.ui;

/**
 * The parent layout a BaseTouchView's touches come from; taken by type alone.
 */
public interface ParentLayout {
}
