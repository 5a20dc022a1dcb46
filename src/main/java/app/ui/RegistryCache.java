package app.ui;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two stores of one of the registry's parts, chosen by the constructor: a class-key cache (an
 * AtomicReference for the lookup key and an ArrayMap), the decoder buckets (bucket names and a
 * map from bucket to its entries), or the model loaders (their factories and a loader cache).
 */
public final class RegistryCache {
    public final Object value;
    public final Object backing;

    public RegistryCache() {
        this.value = new AtomicReference();
        this.backing = new ArrayMap();
    }

    /**
     * 26 gives the decoder buckets: value is the ordered list of bucket names, backing maps a
     * bucket name to its registrations. Any other kind gives a class-key cache.
     */
    public RegistryCache(int kind) {
        if (kind == 26) {
            this.value = new ArrayList();
            this.backing = new HashMap();
            return;
        }
        this.value = new AtomicReference();
        this.backing = new ArrayMap();
    }

    /**
     * The model loaders: value holds the factories (building from the given list pool), backing
     * the loaders cached per model class.
     */
    public RegistryCache(TypedHolder throwableListPool) {
        this.value = new LoaderRegistry(throwableListPool);
        this.backing = new BrowserResolver();
    }
}
