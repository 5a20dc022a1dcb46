/*
 * Wraps a delegate resource so it can be returned to a shared static pool; value, class and count
 * reads go to the delegate. recycle is deferred while the object is locked and is carried out by
 * unlock, and both methods check the release guard first.
 */
package app.ui;

public final class PooledObject implements Drawable2, FormSource {

    public static final TypedHolder pool = ByteArrays.createPool(20, new ViewCompatFactory(20));
    public Drawable2 delegate;
    public final ReleaseGuard tracker = new ReleaseGuard();
    public boolean locked;
    public boolean recycleRequested;

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    /**
     * Records the request. If unlocked, it recycles the delegate, drops it and hands this object
     * to the pool, so the forwarding getters must not be called afterwards.
     */
    @Override
    public final synchronized void recycle() {
        this.tracker.checkNotReleased();
        this.recycleRequested = true;
        if (!this.locked) {
            this.delegate.recycle();
            this.delegate = null;
            pool.setValue(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    /**
     * Throws if not locked; otherwise it clears the lock and runs any recycle requested meanwhile.
     * The nested synchronized call reenters the same monitor.
     */
    public final synchronized void unlock() {
        this.tracker.checkNotReleased();
        if (this.locked) {
            this.locked = false;
            if (this.recycleRequested) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final ReleaseGuard getReleaseGuard() {
        return this.tracker;
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }
}
