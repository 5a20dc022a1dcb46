package app.ui;

/**
 * One set of collection operations over a backing map or list, addressed by index (column 0 the
 * key, column 1 the value); IndexedIterator walks it.
 */
public abstract class CollectionBase {
    public abstract int containsKey(Object key);

    public abstract int containsValue(Object value);

    public abstract void putItem(Object key, Object value);

    public abstract int size();

    /** The number of entries: size(). */
    public int getSize() {
        return size();
    }

    public abstract Object getEntry(int index, int column);

    /** The backing map (the list kind has none). */
    public abstract Object getMap();

    public abstract void removeAt(int index);

    public abstract Object setValueAt(int index, Object value);

    public abstract void clearAll();
}
