/*
 * Wraps a raw byte array as a primitive value that is its own source and direct value. Its encoded
 * size and output both come from Asn1OutputStream, using tag 4 with the bytes written unchanged.
 */
package app.ui;

import java.io.IOException;

public final class ByteArraySource extends ByteSourceBase {

    public ByteArraySource(byte[] bytes) {
        super(bytes);
    }

    @Override
    public Value toSource() {
        return this;
    }

    @Override
    public Value toDirectValue() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int getSerializedSize(boolean withTag) {
        return Asn1OutputStream.encodedLength(this.bytes.length, withTag);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(4, withTag, this.bytes);
    }
}
