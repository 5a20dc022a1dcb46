package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak listener reference of a binding: when its binding is collected the reference comes out
 * of the bindings' reference queue and cleanup unregisters it.
 */
public abstract class CleanupRef extends WeakReference<Object> {
    public CleanupRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }

    public abstract void cleanup();
}
