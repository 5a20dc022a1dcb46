package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * The list an adapter shows, replaced by diffed updates: kind counts the submissions (an update
 * started for an older one is dropped), items and readonlyItems are the current list, callback
 * receives the change events.
 */
public final class ListHolder {
    public int kind;
    public List items;
    public List readonlyItems = Collections.emptyList();
    public final androidx.recyclerview.widget.ListUpdateCallback callback;

    public ListHolder(androidx.recyclerview.widget.ListUpdateCallback callback) {
        this.callback = callback;
    }

    /** Runs the update's completion once its changes are dispatched. */
    public void dispatchUpdate(Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
