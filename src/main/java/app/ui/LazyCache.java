/*
 * Creates a Glide DiskCache lazily on first request and reuses it afterwards. The volatile field
 * with a second check inside the synchronized block ensures concurrent first calls create the
 * cache once.
 */
package app.ui;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

public final class LazyCache {
    public volatile DiskCache cached;
    public final DiskCacheFactory provider;

    public LazyCache(DiskCacheFactory diskCacheFactory) {
        this.provider = diskCacheFactory;
    }

    public final DiskCache getValue() {
        if (cached == null) {
            synchronized (this) {
                if (cached == null) {
                    cached = provider.createDiskCache();
                }
                // A null result from the factory is replaced by a DiskCacheAdapter, so later calls
                // skip the factory instead of retrying it.
                if (cached == null) {
                    cached = new DiskCacheAdapter();
                }
            }
        }
        return cached;
    }
}
