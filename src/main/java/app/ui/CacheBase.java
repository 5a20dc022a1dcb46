package app.ui;

import java.util.HashMap;

public abstract class CacheBase {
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
}
