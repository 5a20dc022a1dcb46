package app.ui;

/**
 * A list view that a menu can be handed to through setCallbacks.
 */
public interface RecyclerLayoutHook {
    void setCallbacks(Callbacks callbacks);
}
