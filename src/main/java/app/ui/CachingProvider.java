package app.ui;

import javax.inject.Provider;

/**
 * A provider whose value is got once and kept (dagger's DoubleCheck), under the name ServiceFactory
 * gives it: ExecutorProvider does the work; UNSET marks it not got yet.
 */
public final class CachingProvider extends ExecutorProvider {
    public static final Object UNSET = ExecutorProvider.UNSET;

    public CachingProvider(Provider provider) {
        super(provider::get);
    }
}
