/*
 * Creates a cache value lazily with double-checked locking and falls back to a ViewCompatFactory
 * when the factory returns null, so getValue never returns null. volatile lets the unlocked check
 * see a fully published value.
 */
package app.ui;

public final class LazyCache {
    public volatile CacheValue cached;
    public final DiskCacheFactory provider;

    public LazyCache(DiskCacheFactory diskCacheFactory) {
        this.provider = diskCacheFactory;
    }

    public final CacheValue getValue() {
        if (cached == null) {
            synchronized (this) {
                if (cached == null) {
                    cached = provider.createDiskCache();
                }
                // Runs only when createDiskCache returned null.
                if (cached == null) {
                    cached = new ViewCompatFactory(22);
                }
            }
        }
        return cached;
    }
}
