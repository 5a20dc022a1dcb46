package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a read-only indexed collection of elements.
 *
 */
public abstract class ReadOnlyList extends java.util.AbstractCollection implements List {

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    /**
     * Returns a read-only [ListIterator] of the elements in this list.
     */
    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    /**
     * Returns the index of the first occurrence of the specified element in the collection,
     * or -1 if the specified element is not contained in the collection
     */
    @Override
    public int indexOf(Object element) {
        // Linear scan from the front that returns the first match.
        int index = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            if (Checks.areEqual(it.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts after the last element and walks backward. After previous(), nextIndex() is the
        // index just returned: a match at index 1 of three elements returns 1.
        ListIterator it = listIterator(size());
        while (it.hasPrevious()) {
            if (Checks.areEqual(it.previous(), element)) {
                return it.nextIndex();
            }
        }
        return -1;
    }

    /**
     * Returns a read-only [ListIterator] of the elements in this list.
     */
    @Override
    public final ListIterator listIterator(final int index) {
        return new ReadOnlyListIterator(this, index);
    }

    /**
     * Returns a view of the portion of this list between the [fromIndex] (inclusive) and the [toIndex] (exclusive).
     */
    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        // The bounds are passed on without being checked here.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    /**
     * Always throws [UnsupportedOperationException] as the collection is read-only.
     */
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Always throws [UnsupportedOperationException] as the collection is read-only.
     */
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Always throws [UnsupportedOperationException] as the collection is read-only.
     */
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Always throws [UnsupportedOperationException] as the collection is read-only.
     */
    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Compares the specified object with this collection for equality.
     *
     * Returns `true` only if the other object is a [List] of the same size
     * whose elements are equal to the elements of this list in the same order.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof List)) {
            return false;
        }

        // Any List can compare equal, including mutable ones. Sizes are compared first, so the
        // other iterator never runs out inside the loop.
        Collection other = (Collection) o;
        Checks.checkNotNullParameter(other, "other");
        if (this.size() != other.size()) {
            return false;
        }
        Iterator elementsOther = other.iterator();
        Iterator it = iterator();
        while (it.hasNext()) {
            if (!Checks.areEqual(it.next(), elementsOther.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the hash code value for this collection.
     *
     * Starting from 1, each element in order updates the result to `31 * result + hash`,
     * where a `null` element counts as 0.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Same formula as List.hashCode, so equal lists hash alike across implementations. For
            // example, [1, 2] gives 31 * 32 + 2 = 994.
            result = 31 * result + (obj != null ? obj.hashCode() : 0);
        }
        return result;
    }
}
