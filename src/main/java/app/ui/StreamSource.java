/*
 * Adapts a GenericWorker into bit-string values by reading it through a SegmentStream.
 * readBitString reads a whole stream and pairs its bytes with that stream's segment size.
 * openStream hands out a stream and remembers it, so that getSegmentSize can report on it later.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class StreamSource implements BitStringSource {
    public final GenericWorker input;
    public SegmentStream stream;

    public StreamSource(GenericWorker input) {
        this.input = input;
    }

    @Override
    public final Value readBytesSafe() {
        try {
            return readBitString();
        } catch (IOException e) {
            // Rethrows as the unchecked ASN1ParsingException, so callers of this variant need not
            // handle IOException.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public final Value readBitString() throws IOException {
        SegmentStream segmentStream = new SegmentStream(this.input);
        byte[] readAllBytes = AppUtils.readFully(segmentStream);
        // segmentSize is read only after readFully has returned, from the stream created for this
        // call.
        return new BerBitString(readAllBytes, segmentStream.segmentSize);
    }

    @Override
    public final InputStream openStream() {
        SegmentStream segmentStream = new SegmentStream(this.input);
        this.stream = segmentStream;
        return segmentStream;
    }

    @Override
    public final int getSegmentSize() {
        // openStream must run first: the field is null until then, and readBitString never sets
        // it.
        return this.stream.segmentSize;
    }
}
