/*
 * Wraps a byte array as a primitive ASN.1 string value. encode writes the bytes under tag 18,
 * encodedLength sizes those same bytes, and describe and toString render them as text.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.util.Strings;

/** Primitive string element whose raw bytes (not decoded strings) represent the value. */
public final class BytesValue2 extends Value implements Describable {

    public final byte[] bytes;

    public BytesValue2(byte[] bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public int encodedLength(boolean explicit) {
        return Asn1OutputStream.encodedLength(bytes.length, explicit);
    }

    @Override
    public String describe() {
        return Strings.fromByteArray(bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean explicit) throws IOException {
        out.writeEncoded(18, explicit, bytes);
    }

    @Override
    public boolean isEqualTo(Value other) {
        // Equality compares contents, which matches the content-based hashCode, so two instances
        // with equal bytes behave as the same key; any other Value type is unequal.
        return (other instanceof BytesValue2 ba) && Arrays.equals(bytes, ba.bytes);
    }
}
