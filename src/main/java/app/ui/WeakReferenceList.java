/*
 * Keeps a set of distinct objects in one array, compares them with equals (null allowed) and finds
 * them by a linear search in indexOf. add appends only items not yet present and grows the array
 * when it is full. Removal shifts later items left, so the first size slots stay packed in
 * insertion order and the slots past them are null. The iterator walks those slots and removes
 * through removeAt.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A small set kept in one array: the first size slots of items, in insertion order. */
public class WeakReferenceList extends AbstractSet<Object> {
    public Object[] items;
    public int size;

    public WeakReferenceList(int capacity) {
        items = new Object[capacity];
    }

    /** The index of the item, or -1. */
    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == null ? item == null : items[i].equals(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean add(Object item) {
        if (indexOf(item) >= 0) {
            return false;
        }
        if (size == items.length) {
            // Doubles the array with a floor of 4: capacity 3 becomes 6, and capacity 0 or 1
            // becomes 4, so a set built with capacity 0 still works.
            Object[] grown = new Object[Math.max(4, items.length * 2)];
            System.arraycopy(items, 0, grown, 0, size);
            items = grown;
        }
        items[size++] = item;
        return true;
    }

    /** Removes the item at the index and returns it. */
    public Object removeAt(int index) {
        Object old = items[index];
        // Closes the gap: with size 4 and index 1, the items at 2 and 3 move to 1 and 2.
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Nulls the vacated last slot so the array no longer holds that reference.
        items[--size] = null;
        return old;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;
            private boolean canRemove;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return items[index++];
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                // next left index one past the returned item. Stepping back makes the item that
                // shifted into that slot the next one returned.
                removeAt(--index);
                canRemove = false;
            }
        };
    }
}
