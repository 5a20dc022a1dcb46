/*
 * Wraps a byte array as a primitive value. Equality and hashing both compare array contents, so
 * two instances over equal bytes match. The text form comes from BouncyCastle's
 * Strings.fromByteArray, and encoding writes the raw bytes under a fixed tag.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.util.Strings;

public final class BytesValue extends Value implements Describable {

    /**
     * Stored as passed to the constructor, with no copy. A caller that later changes its array
     * also changes this value's equality, hash, text and encoding.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override 
    public final String toString() {
        return describe();
    }

    @Override 
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.bytes);
    }

    @Override 
    public final boolean isEqualTo(Value value) {
        // Any other Value type, and null, is unequal.
        if (!(value instanceof BytesValue)) {
            return false;
        }

        byte[] otherBytes = ((BytesValue) value).bytes;
        return Arrays.equals(this.bytes, otherBytes);
    }

    // Written with tag 27.
    @Override 
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(27, withTag, this.bytes);
    }

    @Override 
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(this.bytes.length, withTag);
    }

    @Override  // app.ui.Describable
    public final String describe() {
        return Strings.fromByteArray(this.bytes);
    }

    @Override // app.ui.Value
    public final boolean isConstructed() {
        return false;
    }
}
