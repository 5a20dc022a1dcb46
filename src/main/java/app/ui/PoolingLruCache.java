package app.ui;

import com.bumptech.glide.load.model.ModelCache;

import java.util.ArrayDeque;

public final class PoolingLruCache extends LruCache {
    public final int kind;
    public Object pool;

    public PoolingLruCache(long j) {
        super(j);
        this.kind = 0;
    }

    /**
     * Kind 0 sizes an entry by its Drawable2 size and counts null as 1. Kind 1 counts every
     * entry as 1, so its 500 limit caps the number of entries.
     */
    @Override
    public final int sizeOf(Object entry) {
        switch (this.kind) {
            case 0:
                Drawable2 hit = (Drawable2) entry;
                if (hit == null) {
                    return 1;
                }
                return hit.getByteCount();
            default:
                return 1;
        }
    }

    /**
     * Pool holds the loading callback here; the long constructor leaves it null.
     */
    public PoolingLruCache(ModelCache loadingCallback) {
        super(500L);
        this.kind = 1;
        this.pool = loadingCallback;
    }

    @Override
    public final void entryRemoved(Object evicted, Object removed) {
        switch (this.kind) {
            case 0:
                removed = (Drawable2) removed;
                AdapterHolder callback2 = (AdapterHolder) this.pool;
                // With no callback set, removals in kind 0 notify nothing.
                if (callback2 != null && removed != null) {
                    callback2.recycle((Drawable2) removed, true);
                    break;
                }
                break;
            default:
                RecycledItem item = (RecycledItem) evicted;
                // The pool queue is static and shared, so offers to it are made while holding its
                // lock.
                ArrayDeque queue = RecycledItem.POOL;
                // Return the evicted item to the shared pool for reuse.
                synchronized (queue) {
                    queue.offer(item);
                }
                break;
        }
    }
}
