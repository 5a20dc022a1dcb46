/*
 * Synchronized int-keyed cache that keeps up to 32 entries in parallel sorted arrays searched by
 * binary search. On the 33rd distinct key it moves every entry into an IntKeyMap and uses only
 * that map from then on, with size set to -1 to mark the switch. Values put with a level of 24 or
 * more are wrapped in SoftReference, so get can return null after the collector clears them. A put
 * for an existing key keeps the current value.
 */
package app.ui;

import java.lang.ref.SoftReference;
import java.util.Arrays;

public final class SoftIntCache {
    public IntKeyMap backingMap;
    public int[] keys;
    public final int mode;
    public int shift;
    public int size;
    public Object[] values;

    public SoftIntCache(int capacity) {
        this.keys = new int[32];
        this.values = new Object[32];
        shift = 28;
        // For a positive capacity, shift drops by one per doubling until capacity exceeds
        // 134217727; e.g. capacity 1 doubles 27 times to 134217728, leaving shift 1.
        while (capacity <= 134217727) {
            capacity <<= 1;
            this.shift--;
        }
        // Worked cases: bits 3 gives mode 3; bits 8 gives (8 - 3) | 48 = 53; bits 29 leaves 22
        // after the first group, packs 6, 6 and 6 and then the remaining 4, giving 0x46667.
        int bits = this.shift + 2;
        if (bits <= 7) {
            this.mode = bits;
        } else if (bits >= 10) {
            // Packs the remaining bit count into 4-bit groups of at most 6 bits each
            int packed = 7;
            int offset = 4;
            bits -= 7;
            while (bits > 6) {
                if (bits < 9) {
                    break;
                }
                packed = 6 << offset | packed;
                bits -= 6;
                offset += 4;
            }
            // A remainder of 7 or 8 is stored as (remainder - 3) | 48 in its group, the same form
            // used when bits is 8 or 9.
            if (bits > 6) {
                packed = (bits - 3
                        | 48)
                        << offset
                        | packed;
            } else {
                packed = bits << offset | packed;
            }
            this.mode = packed;
        } else {
            this.mode = (bits - 3)
                    | 48;
        }
    }

    public final synchronized Object get(int key) {
        Object value;
        if (this.size < 0) {
            // A negative size means the arrays were released and the map holds every entry.
            value = this.backingMap.get(this.toMapKey(key));
            if (value == null) {
                return null;
            }
        } else {
            int index = Arrays.binarySearch(this.keys, 0, this.size, key);
            if (index < 0) {
                return null;
            }
            value = this.values[index];
        }
        // Soft entries are unwrapped here, and a cleared one yields null just like a missing key.
        if (value instanceof SoftReference) {
            value = ((SoftReference) value).get();
        }
        return value;
    }

    public final int toMapKey(int key) {
        // Keeps the low 28 bits and puts a group number at position shift in place of the top
        // nibble: 6 becomes 1, 9 becomes 2, 5 becomes 3, and anything else 0. With shift 28, key
        // 0x60000012 becomes 0x10000012.
        int top = key >>> 28;
        int group;
        if (top == 6) {
            group = 1;
        } else if (top == 5) {
            group = 3;
        } else if (top == 9) {
            group = 2;
        } else {
            group = 0;
        }
        return (group << this.shift)
                | (key & 0xfffffff);
    }

    public final synchronized Object put(int key,
            int level,
            Object value) {
        if (this.size < 0) {
            return this.backingMap.put(this.toMapKey(key), level, value);
        }
        int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        // The new value is stored only when the existing soft reference has been cleared, and then
        // always softly, whatever level was given.
        if (index >= 0) {
            Object existing = this.values[index];
            if (existing instanceof SoftReference) {
                existing = ((SoftReference) existing).get();
                if (existing == null) {
                    this.values[index] = new SoftReference(value);
                    existing = value;
                }
            }
            return existing;
        }
        if (this.size < 32) {
            // binarySearch returned minus the insertion point minus one, so ~index is where the
            // key belongs; later entries shift right by one to keep the keys sorted.
            index = ~index;
            if (index < this.size) {
                System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            }
            this.size += 1;
            this.keys[index] = key;
            // Entries with a level below 24 are held strongly, the rest softly
            this.values[index] = level < 24 ? value : new SoftReference(value);
            return value;
        }
        // The arrays are full, so all 32 entries go into the map with level 0, keeping
        // SoftReference wrappers as they are. The arrays are then released and size becomes -1, so
        // later calls go straight to the map.
        this.backingMap = new IntKeyMap(this.mode, 0);
        int i = 0;
        while (i < 32) {
            this.backingMap.put(this.toMapKey(this.keys[i]), 0, this.values[i]);
            i += 1;
        }
        this.keys = null;
        this.values = null;
        this.size = -1;
        return this.backingMap.put(this.toMapKey(key), level, value);
    }
}
