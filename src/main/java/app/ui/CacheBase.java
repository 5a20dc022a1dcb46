package app.ui;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public abstract class CacheBase extends ViewModel {
    public final HashMap properties = new HashMap();
    /**
     * Volatile so a change to initialized is seen by other threads.
     */
    public volatile boolean initialized = false;

    /**
     * Hook with an empty default; subclasses override it as needed.
     */
    public void onClear() {
    }

    /** The store clears the view model: the app's hook runs. */
    @Override
    protected void onCleared() {
        onClear();
    }
}
