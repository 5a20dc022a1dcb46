/*
 * Exposes MapBase's paired key/value array as a java.util.Map. keySet, values and entrySet are
 * live views over the same content and size, so they reflect later puts and removals. Their
 * iterators read the array directly, and removing through one shifts later entries down. Lookups
 * are linear, as in MapBase.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** A MapBase that is also a java.util.Map (keys in insertion order). */
public class MapStore extends MapBase implements Map<Object, Object> {
    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public Object get(Object key) {
        return getOrDefault(key, null);
    }

    @Override
    public Object remove(Object key) {
        int index = indexOfKey(key);
        // Returns null both for an absent key and for a key whose stored value is null.
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void putAll(Map<?, ?> map) {
        // A key already present keeps its position and only its value is replaced.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<Object> keySet() {
        return new AbstractSet<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new EntryIterator<>(0);
            }

            @Override
            public int size() {
                // Reads size on each call, so the view follows later changes.
                return size;
            }
        };
    }

    @Override
    public Collection<Object> values() {
        return new java.util.AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new EntryIterator<>(1);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new EntryIterator<>(2);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    /** Walks the entries: column 0 gives keys, 1 values, 2 entries; remove() removes the entry. */
    private final class EntryIterator<T> implements Iterator<T> {
        /**
         * Added to at << 1 to pick the key (0) or value (1); 2 builds an entry instead.
         */
        private final int column;
        private int index;
        private boolean canRemove;

        EntryIterator(int column) {
            this.column = column;
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Counts the entries already returned, so at is the one returned now.
            int at = index++;
            canRemove = true;
            if (column == 2) {
                // Takes a snapshot of the entry: its setValue throws
                // UnsupportedOperationException, and later puts do not change it.
                return (T) new AbstractMap.SimpleImmutableEntry<>(content[at << 1], content[(at << 1) + 1]);
            }
            return (T) content[(at << 1) + column];
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // removeAt shifts later entries left by one, so index steps back. Example: after
            // next() returned entry 2, index is 3. remove() deletes entry 2 and sets index to 2,
            // which now holds the former entry 3.
            removeAt(--index);
            // A second remove() needs another next() first.
            canRemove = false;
        }
    }
}
