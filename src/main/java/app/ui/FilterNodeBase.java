package app.ui;

import java.io.IOException;
import java.util.Objects;

/**
 * An ASN.1 EXTERNAL (universal tag 8): an optional direct reference (head), indirect reference
 * (tail) and data value descriptor (inner), then the encoding choice (index: 0 single ASN.1 type,
 * 1 octet aligned, 2 arbitrary) and its content (value). It is written as the SEQUENCE that build
 * returns, under the EXTERNAL tag.
 */
public abstract class FilterNodeBase extends Value {
    public HeadFilter head;
    public TailFilter tail;
    public Value inner;
    public int index;
    public Value value;

    public FilterNodeBase(HeadFilter head, TailFilter tail, Value inner, int index, Value value) {
        this.head = head;
        this.tail = tail;
        this.inner = inner;
        this.index = index;
        this.value = value;
    }

    /** Reads the parts from the elements of an EXTERNAL's sequence, in order. */
    public FilterNodeBase(Asn1SequenceBase sequence) {
        int offset = 0;
        Value element = elementAt(sequence, offset);
        if (element instanceof HeadFilter) {
            this.head = (HeadFilter) element;
            element = elementAt(sequence, ++offset);
        }
        if (element instanceof TailFilter) {
            this.tail = (TailFilter) element;
            element = elementAt(sequence, ++offset);
        }
        if (!(element instanceof TaggedObject) && !(element instanceof FilterStep)) {
            this.inner = element;
            element = elementAt(sequence, ++offset);
        }
        // The encoding must be the last element.
        if (sequence.size() != offset + 1) {
            throw new IllegalArgumentException();
        }
        if (element instanceof FilterStep) {
            FilterStep step = (FilterStep) element;
            this.index = step.tagNo;
            this.value = step.base;
        } else if (element instanceof TaggedObject) {
            TaggedObject tagged = (TaggedObject) element;
            this.index = tagged.tagNo;
            this.value = tagged.base.getBindingRoot();
        } else {
            throw new IllegalArgumentException();
        }
    }

    private static Value elementAt(Asn1SequenceBase sequence, int index) {
        if (sequence.size() <= index) {
            throw new IllegalArgumentException();
        }
        return sequence.getObjectAt(index).getBindingRoot();
    }

    /** The SEQUENCE this EXTERNAL is written as. */
    public abstract Asn1SequenceBase build();

    @Override
    public int encodedLength(boolean withTag) {
        return build().encodedLength(withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        if (withTag) {
            // 0x28 is the constructed EXTERNAL identifier.
            out.write(0x28);
        }
        build().encode(out, false);
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterNodeBase)) {
            return false;
        }
        FilterNodeBase that = (FilterNodeBase) other;
        return Objects.equals(this.head, that.head) && Objects.equals(this.tail, that.tail)
                && Objects.equals(this.inner, that.inner) && this.index == that.index
                && this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.head) ^ Objects.hashCode(this.tail) ^ Objects.hashCode(this.inner)
                ^ this.index ^ this.value.hashCode();
    }
}
