package app.ui;

import java.util.HashMap;

/**
 * A thread-safe map from long keys to long values that calendars use to keep computed year data.
 * get answers Long.MIN_VALUE for a key not stored yet.
 */
public final class LongCache {
    private final HashMap<Long, Long> values = new HashMap<>();

    public synchronized long get(long key) {
        Long value = values.get(key);
        return value == null ? Long.MIN_VALUE : value;
    }

    public synchronized void put(long key, long value) {
        values.put(key, value);
    }
}
