package app.ui;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 OBJECT IDENTIFIER (universal tag 6), kept as its encoded contents octets; the direct
 * reference of an EXTERNAL (FilterNodeBase).
 */
public final class HeadFilter extends Value {
    public final byte[] contents;

    public HeadFilter(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(contents.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(6, withTag, contents);
    }

    @Override
    public boolean isEqualTo(Value other) {
        return other instanceof HeadFilter && Arrays.equals(contents, ((HeadFilter) other).contents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(contents);
    }
}
