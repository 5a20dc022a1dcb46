package app.ui;

import javax.inject.Provider;

/**
 * A provider whose value is got once and kept (dagger's DoubleCheck); UNSET marks it not got yet.
 */
public final class CachingProvider implements Provider, LazyValue {
    public static final Object UNSET = new Object();

    public final Provider provider;
    public volatile Object instance = UNSET;

    public CachingProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
