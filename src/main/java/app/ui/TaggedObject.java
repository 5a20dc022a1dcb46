package app.ui;

import java.io.IOException;

/**
 * A context, application or private tagged ASN.1 value in its indefinite-length (BER) form, as
 * loaded by the stream parser (bcprov's BERTaggedObject part). explicitness 3 means the tag wraps
 * the whole encoding of base (explicit, written with an indefinite length and end-of-contents
 * octets); 4 means the tag replaces base's own tag (implicit). kind 0 is the BER form, the only
 * one built here.
 */
public final class TaggedObject extends Value {
    public final int explicitness;
    public final int tagClass;
    public final int tagNo;
    public final BindingRootProvider base;
    public final int kind;

    public TaggedObject(int explicitness, int tagClass, int tagNo, BindingRootProvider base, int kind) {
        if (base == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        this.explicitness = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.base = base;
        this.kind = kind;
    }

    public boolean isExplicit() {
        return this.explicitness == 1 || this.explicitness == 3;
    }

    /** Octets taken by the identifier of this tag number. */
    public static int identifierLength(int tagNo) {
        if (tagNo < 31) {
            return 1;
        }
        int length = 2;
        for (int rest = tagNo >>> 7; rest != 0; rest >>>= 7) {
            length++;
        }
        return length;
    }

    @Override
    public int encodedLength(boolean withTag) {
        Value primitive = this.base.getBindingRoot();
        boolean explicit = isExplicit();
        int length = primitive.encodedLength(explicit);
        if (explicit) {
            // 0x80 for the indefinite length, then the two end-of-contents octets
            length += 3;
        }
        return length + (withTag ? identifierLength(this.tagNo) : 0);
    }

    @Override
    public boolean isConstructed() {
        return isExplicit() || this.base.getBindingRoot().isConstructed();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        Value primitive = this.base.getBindingRoot();
        boolean explicit = isExplicit();
        if (withTag) {
            int flags = this.tagClass;
            if (explicit || primitive.isConstructed()) {
                flags |= 0x20;
            }
            out.writeTag(flags, this.tagNo);
        }
        if (explicit) {
            out.write(0x80);
            primitive.encode(out, true);
            out.write(0x00);
            out.write(0x00);
        } else {
            primitive.encode(out, false);
        }
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (!(other instanceof TaggedObject)) {
            return false;
        }
        TaggedObject that = (TaggedObject) other;
        if (this.tagNo != that.tagNo || this.tagClass != that.tagClass) {
            return false;
        }
        if (this.explicitness != that.explicitness && isExplicit() != that.isExplicit()) {
            return false;
        }
        return this.base.getBindingRoot().isEqualTo(that.base.getBindingRoot());
    }

    @Override
    public int hashCode() {
        return (this.tagClass * 7919) ^ this.tagNo ^ (isExplicit() ? 0x0F : 0xF0)
                ^ this.base.getBindingRoot().hashCode();
    }
}
