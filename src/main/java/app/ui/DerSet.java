package app.ui;

/**
 * A growable list of ASN.1 elements, filled while a constructed value is read and then copied out
 * as an array (the element vector of the DER reader).
 */
public final class DerSet {
    static final BindingRootProvider[] EMPTY_ELEMENTS = new BindingRootProvider[0];
    private static final int DEFAULT_CAPACITY = 10;

    private BindingRootProvider[] elements;
    public int count;

    public DerSet() {
        this(DEFAULT_CAPACITY);
    }

    public DerSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new BindingRootProvider[initialCapacity];
        this.count = 0;
    }

    public void add(BindingRootProvider element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        int capacity = this.elements.length;
        int minCapacity = this.count + 1;
        if (minCapacity > capacity) {
            // Grows by half again (at least by one) and copies the present elements over.
            BindingRootProvider[] grown = new BindingRootProvider[Math.max(capacity, minCapacity + (minCapacity >> 1))];
            System.arraycopy(this.elements, 0, grown, 0, this.count);
            this.elements = grown;
        }
        this.elements[this.count] = element;
        this.count = minCapacity;
    }

    public BindingRootProvider getObjectAt(int index) {
        if (index >= this.count) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + this.count);
        }
        return this.elements[index];
    }

    /** The elements in order, in a new array (the shared empty array when there are none). */
    public BindingRootProvider[] copyElements() {
        if (this.count == 0) {
            return EMPTY_ELEMENTS;
        }
        BindingRootProvider[] copy = new BindingRootProvider[this.count];
        System.arraycopy(this.elements, 0, copy, 0, this.count);
        return copy;
    }
}
