/*
 * Keeps a SharedObject's reference count equal to the number of live handles. Construction and
 * clone each add a reference, and finalization removes one and clears the field so it cannot be
 * removed twice. The constructor needs a non-null object.
 */
package app.ui;

import com.ibm.icu.impl.coll.SharedObject;
import com.ibm.icu.util.ICUCloneNotSupportedException;

/**
 * Handle that keeps a shared reference count up to date while it is alive or cloned.
 */
public final class SharedCounterHandle implements Cloneable {
    public SharedObject counter;

    public SharedCounterHandle(SharedObject o) {
        counter = o;
        o.addRef();
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        if (counter != null) {
            counter.removeRef();
            counter = null;
        }
    }

    @Override
    public final SharedCounterHandle clone() {
        try {
            // super.clone copies the field, so the copy shares the same object and needs its own
            // reference.
            SharedCounterHandle result = (SharedCounterHandle) super.clone();
            if (counter != null) {
                counter.addRef();
            }
            return result;
        } catch (CloneNotSupportedException e) {
            throw new ICUCloneNotSupportedException(e);
        }
    }
}
