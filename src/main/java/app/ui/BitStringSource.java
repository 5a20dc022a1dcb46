package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * A parsed BIT STRING (bcprov's ASN1BitStringParser part): its content bits as a stream and the
 * number of unused bits in the last octet, or the value loaded whole. readBytesSafe is
 * readBitString with the IOException made unchecked.
 */
public interface BitStringSource extends BindingRootProvider, ParseableSource {
    Value readBytesSafe();

    Value readBitString() throws IOException;

    InputStream openStream() throws IOException;

    /** The unused bits in the last octet; known once the stream has been read to its end. */
    int getSegmentSize();

    @Override
    default Value getBindingRoot() {
        return readBytesSafe();
    }

    @Override
    default Value parseValue() throws IOException {
        return readBitString();
    }
}
