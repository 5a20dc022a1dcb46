/*
 * Gives each thread its own MapStore, held through a WeakReference in a ThreadLocal so the store
 * can be collected and is recreated on the next call.
 */
package app.ui;

import androidx.transition.AutoTransition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ThreadLocalHolder {
    public static final AutoTransition lock = new AutoTransition();

    public static final ThreadLocal<WeakReference<MapStore>> localInstance = new ThreadLocal<>();

    public static final ArrayList pool = new ArrayList<>();

    public static MapStore obtainLocal() {
        Reference reference = localInstance.get();
        MapStore existing;
        if (reference == null) {
            existing = null;
        } else {
            existing = (MapStore) reference.get();
        }

        // A first call and a cleared reference are handled the same way: a new store is created
        // and registered for this thread.
        if (existing != null) {
            return existing;
        } else {
            MapStore created = new MapStore();
            localInstance.set(new WeakReference(created));
            return created;
        }
    }
}
