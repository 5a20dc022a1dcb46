package app.ui;

/**
 * Wraps a provider so that it is asked only once: the first get stores its value (checked twice,
 * under a lock) and every later get returns that same value. Used as provider and as lazy value.
 */
public class ExecutorProvider implements DependencyProvider, LazyValue {
    static final Object UNSET = new Object();

    private volatile Reference2 source;
    private volatile Object instance = UNSET;

    ExecutorProvider(Reference2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    result = this.source.get();
                    Object current = this.instance;
                    if (current != UNSET && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.source = null;
                }
            }
        }
        return result;
    }

    /** Caches the value of a ValueProvider. */
    public static DependencyProvider provideExecutor(ValueProvider provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        return new ExecutorProvider(provider::get);
    }

    /** Caches the value of a provider; a provider already cached is returned as is. */
    public static DependencyProvider resolve(Reference2 provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        return provider instanceof ExecutorProvider ? (ExecutorProvider) provider : new ExecutorProvider(provider);
    }

    /** A lazy value over a provider; a lazy value is returned as is. */
    public static LazyValue create(Reference2 provider) {
        if (provider instanceof LazyValue) {
            return (LazyValue) provider;
        }
        if (provider == null) {
            throw new NullPointerException();
        }
        return new ExecutorProvider(provider);
    }
}
