package app.ui;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResourceCache {
    public final HashMap entries;
    public ScrollMarker listener;
    public final ReferenceQueue queue;
    public final boolean retainRefs;

    public ResourceCache() {
        Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor(new ResourceThreadFactory());
        this.entries = new HashMap();
        this.queue = new ReferenceQueue<>();
        this.retainRefs = false;
        newSingleThreadExecutor.execute(new RunnableTask(this, 13));
    }

    public final void onEntryCleared(OwnedWeakReference ownedWeakReference) {
        Drawable2 drawable2;
        synchronized (this) {
            this.entries.remove(ownedWeakReference.owner);
            if (!ownedWeakReference.retainsValue || (drawable2 = ownedWeakReference.retainedValue) == null) {
                return;
            }
        }
        CacheEntry cacheEntry = new CacheEntry(drawable2, true, false, ownedWeakReference.owner, this.listener);
        ((AdapterHolder) this.listener).notifyRemoved(ownedWeakReference.owner, cacheEntry);
    }

    public final synchronized void put(ItemWrapper itemWrapper, CacheEntry cacheEntry) {
        OwnedWeakReference ownedWeakReference = (OwnedWeakReference) this.entries.put(itemWrapper, new OwnedWeakReference(itemWrapper, cacheEntry, this.queue, this.retainRefs));
        if (ownedWeakReference != null) {
            ownedWeakReference.retainedValue = null;
            ownedWeakReference.clear();
        }
    }
}
