/*
 * Stores a callback only if none is set yet; only the caller whose compare-and-set wins gets onSet
 * and true.
 */
package app.ui;

public final class CallbackList
        extends Atomics
{
    public final boolean setIfNull(Object callback) {
        if (UPDATER.compareAndSet(this, null, callback)) {
            onSet(this);
            return true;
        }
        return false;
    }
}
