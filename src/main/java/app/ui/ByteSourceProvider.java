package app.ui;

import java.io.IOException;

public final class ByteSourceProvider extends Asn1ObjectSource {

    public final boolean compressed;

    public ByteSourceProvider(int tag, int length, boolean compressed, GenericWorker source) {
        super(tag, length, source);
        this.compressed = compressed;
    }

    @Override
    public Value parseValue() throws IOException {
        // When not compressed, all bytes are read into a primitive value with tag 4. Otherwise a
        // nested value is built over the same source.
        if (!this.compressed) {
            // The cast requires source.target to be a FixedLengthInputStream.
            return new TaggedObject(4, this.start, this.end, new ByteArraySource(
                    ((FixedLengthInputStream) this.source.target).toByteArray()), 2);
        }

        // One element may be the explicitly tagged value itself (3); any other count is an
        // implicitly tagged (4) definite-length sequence of the elements.
        DerSet elements = this.source.readObjects();
        if (elements.count == 1) {
            return new TaggedObject(3, this.start, this.end, elements.getObjectAt(0), 2);
        }
        return new TaggedObject(4, this.start, this.end, SharedStates.createOrEmpty(elements), 2);
    }
}
