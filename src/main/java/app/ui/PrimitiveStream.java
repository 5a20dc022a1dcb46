package app.ui;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * A primitive definite-length BIT STRING being parsed: the first content octet is the count of
 * unused bits, the rest are the bits. Loaded whole, the value keeps unused bits that are not zero
 * in the definite-length form.
 */
public final class PrimitiveStream implements BitStringSource {
    public final FixedLengthInputStream stream;
    public int padBits = 0;

    public PrimitiveStream(FixedLengthInputStream stream) {
        this.stream = stream;
    }

    @Override
    public InputStream openStream() throws IOException {
        int length = this.stream.getRemaining();
        if (length < 1) {
            throw new IllegalStateException("content octets cannot be empty");
        }
        this.padBits = this.stream.read();
        if (this.padBits > 0) {
            if (length < 2) {
                throw new IllegalStateException("zero length data with non-zero pad bits");
            }
            if (this.padBits > 7) {
                throw new IllegalStateException("pad bits cannot be greater than 7 or less than 0");
            }
        }
        return this.stream;
    }

    @Override
    public int getSegmentSize() {
        return this.padBits;
    }

    @Override
    public Value readBitString() throws IOException {
        return TagCodec.bitString(this.stream.toByteArray());
    }

    @Override
    public Value readBytesSafe() {
        try {
            return readBitString();
        } catch (IOException e) {
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
