package app.ui;

/**
 * Builds the view model of the given class (androidx ViewModelProvider.Factory's create).
 */
public interface ViewCallbacks {
    CacheBase createCache(Class cls);
}
