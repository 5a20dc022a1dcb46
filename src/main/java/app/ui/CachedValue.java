package app.ui;

/**
 * A cache entry's value holder. NULL_VALUE stands for a stored null; other holders keep their value
 * and may lose it, then take a fresh one through resetIfCleared.
 */
public abstract class CachedValue {
    public static final CachedValue NULL_VALUE = new NullValue();

    /** The held value, or null if there is none (any more). */
    public abstract Object get();

    /**
     * Stores value if the held one was cleared and returns it; otherwise returns the held value.
     */
    public abstract Object resetIfCleared(Object value);
}
