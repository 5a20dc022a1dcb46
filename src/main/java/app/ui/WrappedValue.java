package app.ui;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * Holds a cached value softly; once the value is collected, the next candidate takes its place.
 */
public final class WrappedValue extends CachedValue {
    public volatile Reference ref;

    public WrappedValue(Object value) {
        this.ref = new SoftReference(value);
    }

    @Override
    public Object get() {
        return ref.get();
    }

    @Override
    public synchronized Object resetIfCleared(Object value) {
        Object held = ref.get();
        if (held == null) {
            ref = new SoftReference(value);
            return value;
        }
        return held;
    }
}
