/*
 * Adapts one of two source objects to a stream provider, choosing by kind: 0 wraps a GenericWorker
 * in a ChainedObjectInputStream, and any other kind casts the source to FixedLengthInputStream.
 * loadObject reads the whole content into a ConstructedOctetString or ByteArraySource accordingly,
 * and loadPrimitive calls it, turning an IOException into an unchecked ASN1ParsingException.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class StreamSource2 implements InputStreamSource {

    public final int kind;
    public final Object source;

    /**
     * The source must match kind, a GenericWorker for 0 and a FixedLengthInputStream otherwise, or
     * the casts below throw ClassCastException.
     */
    public StreamSource2(Object obj, int i) {

        kind = i;
        source = obj;
    }

    @Override
    public final InputStream getInputStream() {

        switch (kind) {
            case 0:
                // Each call builds a new wrapper over the same worker, whereas other kinds return
                // the one stored stream every time.
                return new ChainedObjectInputStream((GenericWorker) source);

            default:
                return (FixedLengthInputStream) source;
        }
    }

    @Override
    public final Value loadPrimitive() {

        switch (kind) {
            case 0:
                try {
                    return loadObject();
                } catch (final IOException e) {
                    throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
                }

            default:
                try {
                    return loadObject();
                } catch (final IOException e) {
                    throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
                }
        }
    }

    @Override
    public final Value loadObject() throws IOException {

        switch (kind) {
            case 0:
                return new ConstructedOctetString(AppUtils.readFully(new ChainedObjectInputStream((GenericWorker) source)));

            default:
                return new ByteArraySource(((FixedLengthInputStream) source).toByteArray());
        }
    }

}
