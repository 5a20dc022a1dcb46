/*
 * Fixed-capacity pool used as a stack. setValue pushes an object if a slot is free and reports
 * whether it did; getValue pops the most recently pushed object, or returns null when the pool is
 * empty. Mode 0 accepts any object. Every other mode first scans the pooled entries and throws
 * IllegalStateException if that exact instance is already present.
 */
package app.ui;

public class ObjectPool implements ValueHolder {
    /**
     * Count of filled slots. Entries 0 to size-1 hold pooled objects and the slots after them are
     * null.
     */
    public int size;
    public final int mode;
    public final Object[] pool;

    /**
     * Capacity i must be positive in every mode, or the constructor throws
     * IllegalArgumentException; i2 picks the mode.
     */
    public ObjectPool(int i, int i2) {
        this.mode = i2;
        switch (i2) {
            case 0:
                if (i > 0) {
                    this.pool = new Object[i];
                    return;
                }
                throw new IllegalArgumentException("The max pool size must be > 0");
            default:
                if (i > 0) {
                    this.pool = new Object[i];
                    return;
                }
                throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }

    @Override
    public Object getValue() {
        switch (this.mode) {
            case 0:
                if (this.size <= 0) {
                    return null;
                }
                int i = this.size - 1;
                Object obj2 = this.pool[i];
                // Clearing the popped slot drops the pool's reference, so it no longer keeps the
                // object reachable.
                this.pool[i] = null;
                this.size--;
                return obj2;
            default:
                if (this.size <= 0) {
                    return null;
                }
                int i2 = this.size - 1;
                Object obj4 = this.pool[i2];
                this.pool[i2] = null;
                this.size--;
                return obj4;
        }
    }

    @Override
    public boolean setValue(Object obj) {
        boolean added = false;
        int currentMode = this.mode;
        Object[] slots = this.pool;
        switch (currentMode) {
            case 0: {
                int count = this.size;
                // When the pool is full, the object is not stored and false is returned. For
                // example, capacity 2 with size 2 returns false and leaves size at 2.
                if (count < slots.length) {
                    slots[count] = obj;
                    this.size = count + 1;
                    added = true;
                }
                return added;
            }
            default: {
                int index = 0;
                int count;
                boolean found;
                // Reject an instance that is already pooled
                while (true) {
                    count = this.size;
                    if (index >= count) {
                        found = false;
                        break;
                    }
                    // The check compares identity, not equals, so an equal but distinct object can
                    // still be pooled.
                    if (slots[index] == obj) {
                        found = true;
                        break;
                    }
                    index++;
                }
                if (found) {
                    throw new IllegalStateException("Already in the pool!");
                }
                if (count < slots.length) {
                    slots[count] = obj;
                    this.size = count + 1;
                    added = true;
                }
                return added;
            }
        }
    }
}
