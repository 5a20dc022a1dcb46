package app.ui;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * An ASN.1 SEQUENCE (bcprov's ASN1Sequence part): the elements in order, compared element by
 * element. Its DER and definite-length forms are SequenceNode kinds 0 and 1; the BER form is
 * ListMessage. A constructed BIT STRING or OCTET STRING read as a sequence of segments is turned
 * back into one through toBitString and toOctetString.
 */
public abstract class Asn1SequenceBase extends Value {
    public BindingRootProvider[] elements;

    public Asn1SequenceBase() {
        this.elements = DerSet.EMPTY_ELEMENTS;
    }

    public Asn1SequenceBase(BindingRootProvider element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new BindingRootProvider[] {element};
    }

    public Asn1SequenceBase(DerSet elementVector) {
        if (elementVector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        this.elements = elementVector.copyElements();
    }

    /** Takes the array as it is, without copying. */
    public Asn1SequenceBase(BindingRootProvider[] elements) {
        this.elements = elements;
    }

    /** This sequence as one BIT STRING, its elements being the segments. */
    public abstract BitStringBase toBitString();

    /** This sequence as one OCTET STRING, its elements being the segments. */
    public abstract ByteSourceBase toOctetString();

    public int size() {
        return this.elements.length;
    }

    public BindingRootProvider getObjectAt(int index) {
        return this.elements[index];
    }

    public Enumeration getObjects() {
        return new ArrayEnumeration(this);
    }

    /** The elements in order; the iterator does not remove. */
    public Iterator iterator() {
        return Arrays.asList(this.elements).iterator();
    }

    /** Each element as a BIT STRING; an element of another kind throws IllegalArgumentException. */
    public BitStringBase[] getBitSegments() {
        int count = size();
        BitStringBase[] segments = new BitStringBase[count];
        for (int index = 0; index < count; index++) {
            Value value = this.elements[index].getBindingRoot();
            if (!(value instanceof BitStringBase)) {
                throw new IllegalArgumentException("illegal object in getInstance: " + value.getClass().getName());
            }
            segments[index] = (BitStringBase) value;
        }
        return segments;
    }

    /** Each element as an OCTET STRING; an element of another kind throws IllegalArgumentException. */
    public ByteSourceBase[] getOctets() {
        int count = size();
        ByteSourceBase[] segments = new ByteSourceBase[count];
        for (int index = 0; index < count; index++) {
            Value value = this.elements[index].getBindingRoot();
            if (!(value instanceof ByteSourceBase)) {
                throw new IllegalArgumentException("illegal object in getInstance: " + value.getClass().getName());
            }
            segments[index] = (ByteSourceBase) value;
        }
        return segments;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (!(other instanceof Asn1SequenceBase)) {
            return false;
        }
        Asn1SequenceBase that = (Asn1SequenceBase) other;
        int count = size();
        if (that.size() != count) {
            return false;
        }
        for (int index = 0; index < count; index++) {
            Value mine = this.elements[index].getBindingRoot();
            Value theirs = that.elements[index].getBindingRoot();
            if (mine != theirs && !mine.isEqualTo(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int index = this.elements.length;
        int hash = index + 1;
        while (--index >= 0) {
            hash *= 257;
            hash ^= this.elements[index].getBindingRoot().hashCode();
        }
        return hash;
    }

    /** The DER form: the same elements, each written in its DER form. */
    @Override
    public Value toCanonical() {
        return new SequenceNode(0, this.elements);
    }

    /** The definite-length form: the same elements, each written in its definite-length form. */
    @Override
    public Value toCanonicalForm() {
        return new SequenceNode(1, this.elements);
    }

    /** obj as a sequence: itself, or the sequence it stands for; null for null. */
    public static Asn1SequenceBase getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1SequenceBase) {
            return (Asn1SequenceBase) obj;
        }
        if (obj instanceof BindingRootProvider && ((BindingRootProvider) obj).getBindingRoot() instanceof Asn1SequenceBase) {
            return (Asn1SequenceBase) ((BindingRootProvider) obj).getBindingRoot();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
