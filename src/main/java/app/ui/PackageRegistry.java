/*
 * Abstract contract for registering CacheBase packages and for fetching or creating one by class
 * and name.
 */
package app.ui;

public abstract class PackageRegistry implements ViewCallbacks {
    public abstract void registerPackage(CacheBase cacheBase);

    public abstract CacheBase getOrCreatePackage(Class cls, String str);
}
