package app.ui;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * The map SoftIntCache moves its entries to once its 32 sorted slots are full: values by int key,
 * held strongly below level 24 and through a SoftReference from level 24 on.
 */
public final class IntKeyMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    /** mode and shift describe the bit layout of the keys; a hash map needs no layout. */
    public IntKeyMap(int mode, int shift) {
    }

    /** The stored object for key (a SoftReference for a softly held value), or null. */
    public Object get(int key) {
        return entries.get(key);
    }

    /**
     * Keeps the value already cached under key when there is one (and it was not collected),
     * otherwise stores value; returns the value the cache now holds.
     */
    public Object put(int key, int level, Object value) {
        Object existing = entries.get(key);
        if (existing instanceof SoftReference) {
            existing = ((SoftReference<?>) existing).get();
        }
        if (existing != null) {
            return existing;
        }
        entries.put(key, level < 24 ? value : new SoftReference<>(value));
        return value;
    }
}
