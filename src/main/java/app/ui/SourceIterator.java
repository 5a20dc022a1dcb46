/*
 * Read-only iterator over three kinds of source: a Kotlin AbstractList (kind 0), an Object array
 * (kind 1), or a CollectionSource's iterator starting at its offset (kind 2). kind, chosen by the
 * constructor, drives every switch. position is the next index for kinds 0 and 1. For kind 2 it
 * counts the elements still to skip.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SourceIterator implements Iterator<Object>, RangeMarker {
        public final int kind;
        public final Object source;
        /**
         * Next index for list and array sources; for the iterator source, the number of leading
         * items still to skip.
         */
        public int position;

        public SourceIterator(kotlin.collections.AbstractList list) {
            kind = 0;
            this.source = list;
        }

        public SourceIterator(CollectionSource source) {
            kind = 2;
            this.source = source.items.iterator();
            position = source.offset;
        }

        public SourceIterator(Object[] array) {
            kind = 1;
            AppChecks.checkParameterIsNotNull(array, "array");
            this.source = array;
        }

        @Override
        public boolean hasNext() {
            switch(kind) {
                case 0:
                    return position < ((kotlin.collections.AbstractList) source).getSize();
                case 1:
                    return position < ((Object[]) source).length;
                default:
                    // Skipping happens lazily on the first hasNext or next. For example, offset 2
                    // over [a, b, c] skips a and b, so next returns c. If the offset exceeds the
                    // item count, skipping stops early and hasNext returns false.
                    while (position > 0) {
                        if (!((Iterator) source).hasNext())
                            break;
                        ((Iterator) source).next();
                        position--;
                    }
                    return ((Iterator) source).hasNext();
            }

        }

        @Override
        public Object next() {
            switch(kind) {
                case 0:
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return ((kotlin.collections.AbstractList) source).get(position++);
                case 1:
                    try {
                        return ((Object[]) source)[position++];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Undoes the increment so position stays at the array length, and repeated
                        // calls keep failing the same way.
                        position--;
                        throw new NoSuchElementException(e.getMessage());
                    }
                default:
                    while (position > 0) {
                        if (!((Iterator) source).hasNext())
                            break;
                        ((Iterator) source).next();
                        position--;
                    }
                    // Past the end this throws whatever the underlying iterator throws, usually
                    // NoSuchElementException.
                    return ((Iterator) source).next();
                }
        }

        @Override
        public void remove() {
            // Every kind rejects remove.
            switch(kind) {
                case 0:
                    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
                default:
                case 1:
                    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
                case 2:
                    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
