package app.ui;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER (universal tag 2), kept as its two's-complement contents octets; the indirect
 * reference of an EXTERNAL (FilterNodeBase).
 */
public final class TailFilter extends Value {
    public final byte[] contents;

    public TailFilter(byte[] contents) {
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
        out.writeEncoded(2, withTag, contents);
    }

    @Override
    public boolean isEqualTo(Value other) {
        return other instanceof TailFilter && Arrays.equals(contents, ((TailFilter) other).contents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(contents);
    }
}
