package app.ui;

import java.util.List;

/**
 * The model loaders built for one model class, as kept in the registry's loader cache.
 */
public final class LoaderCacheEntry {
    public final List loaders;

    public LoaderCacheEntry(List loaders) {
        this.loaders = loaders;
    }
}
