package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only iterator over a ReadOnlyList by index, from index 0 on; remove is not supported.
 */
public class ReadOnlyIterator implements Iterator {
    public final ReadOnlyList list;
    /** The index of the element next() returns. */
    public int index;

    public ReadOnlyIterator(ReadOnlyList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
