/*
 * Walks one column of a CollectionBase by position, reading each entry with getEntry(index,
 * column) and deleting through removeAt.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final CollectionBase source;
    public final int column;

    public int index;
    public boolean canRemove;
    public int count;

    public IndexedIterator(CollectionBase source, int column) {
        this.source = source;
        this.canRemove = false;
        this.column = column;
        // The size is read once, and only removals made through this iterator adjust it; other
        // changes to the source during iteration are not tracked.
        this.count = source.getSize();
    }

    @Override
    public final boolean hasNext() {
        return index < count;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            Object result = ((CollectionBase)(source)).getEntry(index, column);

            index++;
            canRemove = true;
            return result;
        }
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        } else {
            // Steps back to the entry just returned and deletes it, so the next call reads the
            // element that moved into that slot; a second remove without next throws.
            index--;
            count--;
            canRemove = false;
            ((CollectionBase)(source)).removeAt(index);
        }
    }
}
