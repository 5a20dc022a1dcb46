package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Owner of the loaded resources: told by the resource cache when an active resource is let go,
 * it drops it from the active ones and moves it to the memory cache, or recycles it when it may
 * not be kept in memory.
 */
public class AdapterHolder implements ScrollMarker {
    public final ResourceCache activeResources;
    public final LruCache cache;
    /** Main-thread handler that recycles resources posted to it as message 1. */
    public final Handler host;
    public boolean recycling;

    public AdapterHolder(ResourceCache activeResources, LruCache cache) {
        this.activeResources = activeResources;
        this.cache = cache;
        this.host = new Handler(Looper.getMainLooper(), new RecyclingHandlerCallback());
        activeResources.listener = this;
    }

    public final void notifyRemoved(ItemWrapper key, CacheEntry cacheEntry) {
        synchronized (activeResources) {
            OwnedWeakReference removed = (OwnedWeakReference) activeResources.entries.remove(key);
            if (removed != null) {
                removed.retainedValue = null;
                removed.clear();
            }
        }
        if (cacheEntry.retains) {
            cache.put(key, cacheEntry.drawable);
        } else {
            recycle(cacheEntry.drawable, false);
        }
    }

    /**
     * Recycles right away, unless asked to post or called from inside another recycle; then the
     * resource is posted to the main thread and recycled there.
     */
    public final synchronized void recycle(Drawable2 resource, boolean post) {
        if (!this.recycling && !post) {
            this.recycling = true;
            resource.recycle();
            this.recycling = false;
            return;
        }
        host.obtainMessage(1, resource).sendToTarget();
    }
}
