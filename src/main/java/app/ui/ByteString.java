/*
 * An ASN.1 value holding raw octets that is compared and hashed by content, encoded as a primitive
 * with tag 19, and rendered as text through Bouncy Castle's Strings.fromByteArray, which both
 * toString and describe return.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.util.Strings;

public final class ByteString extends Value implements Describable {
    public final byte[] bytes;

    /**
     * basic constructor - with bytes.
     */
    public ByteString(
        byte[]  contents) {
        // The caller's array is kept as is, not copied, so later changes to that array alter this
        // value's equality, hash and encoding.
        bytes = contents;
    }

    @Override
    public final boolean isEqualTo(
        Value  other) {
        if (!(other instanceof ByteString))
            return false;

        byte[]  otherBytes = ((ByteString) other).bytes;
        // Comparing contents here agrees with the content-based hashCode below, so two instances
        // holding equal bytes are equal and hash alike.
        return Arrays.equals(bytes, otherBytes);   
    }
    
    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }
    
    @Override
    public final String toString() {
        return describe();
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(
            boolean isDerEncoding)
    { 
        return Asn1OutputStream.encodedLength(bytes.length, isDerEncoding);
    }

    @Override 
    public final void encode(
        Asn1OutputStream    out,
        boolean             isDerEncoding)
        throws IOException
    {
        out.writeEncoded(19, isDerEncoding, bytes);
    }
    
    /**
     * return the octets contained in this ByteString as a string.
     * @return Java String representation of the octets.
     */
    @Override
    public final String describe() {
        return Strings.fromByteArray(bytes);
    }
}
