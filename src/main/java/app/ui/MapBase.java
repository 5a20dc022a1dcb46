package app.ui;

/**
 * A small map kept in one array: content holds key, value, key, value ... for the first size
 * entries, in insertion order. Lookups walk the array.
 */
public class MapBase {
    public Object[] content = new Object[0];
    public int size;

    /** The index of the entry with that key, or -1. */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            Object stored = content[i << 1];
            if (stored == null ? key == null : stored.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the first entry with that value, or -1. */
    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            Object stored = content[(i << 1) + 1];
            if (stored == null ? value == null : stored.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? content[(index << 1) + 1] : defaultValue;
    }

    /** Stores the value under the key and returns the value it replaced (null if new). */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if ((size << 1) == content.length) {
            Object[] grown = new Object[Math.max(8, content.length * 2)];
            System.arraycopy(content, 0, grown, 0, size << 1);
            content = grown;
        }
        content[size << 1] = key;
        content[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public Object setValueAt(int index, Object value) {
        Object old = content[(index << 1) + 1];
        content[(index << 1) + 1] = value;
        return old;
    }

    /** Removes the entry at the index and returns its value. */
    public Object removeAt(int index) {
        Object old = content[(index << 1) + 1];
        System.arraycopy(content, (index + 1) << 1, content, index << 1, (size - index - 1) << 1);
        size--;
        content[size << 1] = null;
        content[(size << 1) + 1] = null;
        return old;
    }

    public void clear() {
        content = new Object[0];
        size = 0;
    }
}
