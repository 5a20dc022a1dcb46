package app.ui;

import java.io.IOException;

/**
 * A context-specific tagged ASN.1 value with a definite length: kind 1 is the DER form (the base
 * is written in its DER form), kind 2 the definite-length (DL) form. Explicit tagging wraps the
 * whole encoding of the base; implicit tagging replaces the base's own tag.
 */
public final class FilterStep extends Value {
    public final int tagNo;
    public final int kind;
    public final Value base;
    public final boolean explicit;

    public FilterStep(int tagNo, int kind, Value base, boolean explicit) {
        this.tagNo = tagNo;
        this.kind = kind;
        this.base = base;
        this.explicit = explicit;
    }

    /** The base in the form this kind writes it in. */
    public Value baseForm() {
        return this.kind == 1 ? this.base.toCanonical() : this.base.toCanonicalForm();
    }

    @Override
    public int encodedLength(boolean withTag) {
        Value primitive = baseForm();
        int length;
        if (this.explicit) {
            int contentsLength = primitive.encodedLength(true);
            length = Asn1OutputStream.lengthOfLength(contentsLength) + contentsLength;
        } else {
            length = primitive.encodedLength(false);
        }
        return length + (withTag ? TaggedObject.identifierLength(this.tagNo) : 0);
    }

    @Override
    public boolean isConstructed() {
        return this.explicit || baseForm().isConstructed();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        Value primitive = baseForm();
        if (withTag) {
            // 0x80 is the context-specific class, 0x20 the constructed bit.
            int flags = 0x80;
            if (this.explicit || primitive.isConstructed()) {
                flags |= 0x20;
            }
            out.writeTag(flags, this.tagNo);
        }
        if (this.explicit) {
            out.writeLength(primitive.encodedLength(true));
            primitive.encode(out, true);
        } else {
            primitive.encode(out, false);
        }
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (!(other instanceof FilterStep)) {
            return false;
        }
        FilterStep that = (FilterStep) other;
        return this.tagNo == that.tagNo && this.explicit == that.explicit && this.base.isEqualTo(that.base);
    }

    @Override
    public int hashCode() {
        return (this.tagNo * 7919) ^ (this.explicit ? 0x0F : 0xF0) ^ this.base.hashCode();
    }

    @Override
    public Value toCanonical() {
        return this.kind == 1 ? this : new FilterStep(this.tagNo, 1, this.base, this.explicit);
    }
}
