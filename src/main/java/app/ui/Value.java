package app.ui;

import java.io.IOException;

/**
 * An ASN.1 value in its primitive form: it knows its encoded length, whether it is constructed,
 * how to write itself, and when it equals another value.
 */
public abstract class Value implements BindingRootProvider {

    /** Length in bytes of this value's encoding; the identifier octet counts only with withTag. */
    public abstract int encodedLength(boolean withTag);

    /** True when the encoding is constructed (made of nested encodings). */
    public abstract boolean isConstructed();

    /** Writes this value; the identifier octet is written only with withTag. */
    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    /** Value equality, by content. */
    public abstract boolean isEqualTo(Value other);

    /** The canonical (DER) form of this value; values with one form return themselves. */
    public Value toCanonical() {
        return this;
    }

    /** The definite-length (DL) form of this value; values with one form return themselves. */
    public Value toCanonicalForm() {
        return this;
    }

    /** A value is its own root. */
    @Override
    public Value getBindingRoot() {
        return this;
    }

    @Override
    public abstract int hashCode();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Value && isEqualTo((Value) other));
    }
}
