/*
 * Hands out the elements array of an Asn1SequenceBase one at a time, from index 0 up, and throws
 * NoSuchElementException once the array is used up.
 */
package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ArrayEnumeration implements Enumeration {

    public final Asn1SequenceBase source;
    /**
     * Index of the next element to return; only a successful nextElement advances it.
     */
    public int position;


    @Override
    public final Object nextElement() {
        if (this.position < this.source.elements.length) {
            BindingRootProvider more = this.source.elements[this.position];
            ++this.position;
            return more;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.position < this.source.elements.length;
    }

    public ArrayEnumeration(Asn1SequenceBase source) {
        this.source = source;
        this.position = 0;
    }
}
