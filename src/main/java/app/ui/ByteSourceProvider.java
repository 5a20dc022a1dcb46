package app.ui;

import java.io.IOException;

public final class ByteSourceProvider extends Asn1ObjectSource {

    public final boolean compressed;

    public ByteSourceProvider(int tag, int length, boolean compressed, GenericWorker source) {
        super(tag, length, source);
        this.compressed = compressed;
    }

    public Value buildValue() throws IOException {
        // When not compressed, all bytes are read into a primitive value with tag 4. Otherwise a
        // nested value is built over the same source.
        if (!this.compressed) {
            // The cast requires source.target to be a FixedLengthInputStream.
            return new Asn1Value(4, this.start, this.end, new ByteArraySource(
                    ((FixedLengthInputStream) this.source.target).toByteArray()), 2);
        }

        return NestedValueFactory.create(this.start, this.end, this.source.readObjects());
    }
}
