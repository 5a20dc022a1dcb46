package app.ui;

/**
 * The cached null: it holds nothing and keeps nothing it is given.
 */
public final class NullValue extends CachedValue {
    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object resetIfCleared(Object value) {
        return null;
    }
}
