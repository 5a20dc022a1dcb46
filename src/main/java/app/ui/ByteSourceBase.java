package app.ui;

import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING (bcprov's ASN1OctetString part): the content octets in bytes, compared
 * by content. Its size is named getSerializedSize here and its DER and DL forms toSource and
 * toDirectValue; the Value names lead to them.
 */
public abstract class ByteSourceBase extends Value {
    public final byte[] bytes;

    public ByteSourceBase(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.bytes = bytes;
    }

    public abstract int getSerializedSize(boolean withTag);

    /** The DER form: a primitive OCTET STRING of the same octets. */
    public Value toSource() {
        return new ByteArraySource(this.bytes);
    }

    /** The definite-length form: a primitive OCTET STRING of the same octets. */
    public Value toDirectValue() {
        return new ByteArraySource(this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return getSerializedSize(withTag);
    }

    @Override
    public final Value toCanonical() {
        return toSource();
    }

    @Override
    public final Value toCanonicalForm() {
        return toDirectValue();
    }

    @Override
    public boolean isEqualTo(Value other) {
        return other instanceof ByteSourceBase && Arrays.equals(this.bytes, ((ByteSourceBase) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
