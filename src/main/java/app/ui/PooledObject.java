package app.ui;

import androidx.core.util.Pools;

/**
 * Pooled wrapper around a delegate. Recycling is deferred while locked, and the wrapper returns to
 * a pool of size 20.
 */
public final class PooledObject implements Drawable2, FormSource {

    public static final Pools.Pool<Object> pool = createPool(20, new ViewCompatFactory(20));
    public Drawable2 delegate;
    public final ReleaseGuard tracker = new ReleaseGuard();
    public boolean locked;
    public boolean recycleRequested;
    /** The pooled parser's buffer and header, cleared by ObjectPool2 before the object is pooled. */
    public Object data;
    public Object extra;

    /**
     * A thread-safe pool of the given size that creates a fresh object through factory when empty
     * (glide's FactoryPools.threadSafe, whose Poolable bound this class does not meet).
     */
    private static Pools.Pool<Object> createPool(int size, ViewCompatFactory factory) {
        return new Pools.SynchronizedPool<Object>(size) {
            @Override
            public Object acquire() {
                Object pooled = super.acquire();
                return pooled != null ? pooled : factory.createDefault();
            }
        };
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final synchronized void recycle() {
        this.tracker.checkNotReleased();
        this.recycleRequested = true;
        // While locked, the request is only remembered; unlock() performs it. Afterwards delegate
        // is null, so the getters must not be called.
        if (!this.locked) {
            this.delegate.recycle();
            this.delegate = null;
            pool.release(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    public final synchronized void unlock() {
        this.tracker.checkNotReleased();
        // Unlocking twice throws. A recycle requested while locked runs here, re-entering the same
        // monitor.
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
