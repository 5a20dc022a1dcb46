/*
 * Maps int keys to objects in two parallel arrays kept sorted by key. BindingAdapters.binarySearch
 * finds a key, or returns its insertion point as a negative value. Entries holding the DELETED
 * marker count as absent for getOrDefault, and put reuses such a slot when a new key falls on it.
 * Only the first mSize slots are in use.
 */
package app.ui;

public final class SparseIntMap implements Cloneable {
    public static final Object DELETED = new Object();
    public int[] mKeys;
    public int mSize;
    public Object[] mValues;

    public SparseIntMap() {
        // The loop picks the smallest (1 << i) - 12 that fits 40, which is 52, and a quarter of
        // that gives 13 slots.
        int initialCapacity = 40;
        int capacity = 40;

        for(int i = 4; i < 32; ++i) {
            if (initialCapacity <= (1 << i) - 12) {
                capacity = (1 << i) - 12;
                break;
            }
        }

        capacity /= 4;
        this.mKeys = new int[capacity];
        this.mValues = new Object[capacity];
    }

    public SparseIntMap clone() {
        try {
            SparseIntMap clone = (SparseIntMap)super.clone();
            // Copying the arrays keeps the clone's inserts from touching this map, though the
            // values themselves are shared.
            clone.mKeys = (int[])this.mKeys.clone();
            clone.mValues = (Object[])this.mValues.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public Object getOrDefault(int key, Integer defaultValue) {
        int i = BindingAdapters.binarySearch(this.mSize, key, this.mKeys);
        if (i < 0) {
            return defaultValue;
        } else {
            Object mValue = this.mValues[i];
            if (mValue != DELETED) {
                return mValue;
            }
            return defaultValue;
        }
    }

    public void append(int key, Object value) {
        // A key not above the current last one would break the sort order, so it goes through put
        // instead.
        if (this.mSize != 0 && key <= this.mKeys[this.mSize - 1]) {
            this.put(key, value);
            return;
        }

        if (this.mSize >= this.mKeys.length) {
            // Example: a map full at 13 entries computes 14 * 4 = 56, which rounds up to 116 and
            // gives 29 slots. If no (1 << i) - 12 fits, the quarter of the raw value leaves room
            // for exactly one more entry.
            int initialCapacity = (this.mSize + 1) * 4;
            int capacity = initialCapacity;

            for(int i = 4; i < 32; ++i) {
                if (initialCapacity <= (1 << i) - 12) {
                    capacity = (1 << i) - 12;
                    break;
                }
            }

            capacity /= 4;
            int[] newKeys = new int[capacity];
            Object[] newValues = new Object[capacity];
            System.arraycopy(this.mKeys, 0, newKeys, 0, this.mKeys.length);
            System.arraycopy(this.mValues, 0, newValues, 0, this.mValues.length);
            this.mKeys = newKeys;
            this.mValues = newValues;
        }

        this.mKeys[this.mSize] = key;
        this.mValues[this.mSize] = value;
        ++this.mSize;
    }

    public void put(int key, Object value) {
        int i = BindingAdapters.binarySearch(this.mSize, key, this.mKeys);
        if (i >= 0) {
            this.mValues[i] = value;
        } else {
            // ~i turns the negative search result into the insertion index, so -3 becomes 2.
            i = ~i;
            if (i < this.mSize && this.mValues[i] == DELETED) {
                this.mKeys[i] = key;
                this.mValues[i] = value;
            } else {
                if (this.mSize >= this.mKeys.length) {
                    int initialCapacity = (this.mSize + 1) * 4;
                    int capacity = initialCapacity;

                    for(int j = 4; j < 32; ++j) {
                        if (initialCapacity <= (1 << j) - 12) {
                            capacity = (1 << j) - 12;
                            break;
                        }
                    }

                    capacity /= 4;
                    int[] newKeys = new int[capacity];
                    Object[] newValues = new Object[capacity];
                    System.arraycopy(this.mKeys, 0, newKeys, 0, this.mKeys.length);
                    System.arraycopy(this.mValues, 0, newValues, 0, this.mValues.length);
                    this.mKeys = newKeys;
                    this.mValues = newValues;
                }

                // Shifts the entries at and after i one place right to open the slot; n is 0 when
                // inserting at the end.
                int n = this.mSize - i;
                if (n != 0) {
                    System.arraycopy(this.mKeys, i, this.mKeys, i + 1, n);
                    System.arraycopy(this.mValues, i, this.mValues, i + 1, this.mSize - i);
                }

                this.mKeys[i] = key;
                this.mValues[i] = value;
                ++this.mSize;
            }
        }
    }

    public String toString() {
        if (this.mSize <= 0) {
            return "{}";
        }

        // 28 chars per entry is only a starting capacity; the builder grows as needed.
        StringBuilder buffer = new StringBuilder(this.mSize * 28);
        buffer.append('{');

        for(int i = 0; i < this.mSize; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }

            buffer.append(this.mKeys[i]);
            buffer.append('=');
            Object value = this.mValues[i];

            // Printing the map inside itself would recurse without end, so a self-reference is
            // shown as fixed text.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');

        return buffer.toString();
    }
}
