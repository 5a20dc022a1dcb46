/*
 * Reads a byte-array resource out of the owner's ResourceBundleReader buffer, either as a copied
 * array or as a read-only view. typeId packs a type tag and an offset. Both readers accept only
 * tag 1, the type getValueType reports, and return null for any other tag. At the offset sits a
 * 4-byte length, followed by that many bytes.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ResourceBufferValue extends ResourceValueFactory {
    public ResourceBufferValue(ResourceValueFactory resourceValueFactory, String str, int i) {
        super(resourceValueFactory, str, i);
    }

    @Override
    public final byte[] asByteArray() {
        final ResourceBundleReader resourceBundleReader = (ResourceBundleReader) this.owner.reader;
        final int resource = this.typeId;
        // The top four bits hold the type, the rest the offset in 32-bit units.
        final int value = 0xfffffff & resource;
        byte[] bytes;
        if (resource >>> 28 == 1) {
            bytes = ResourceBundleReader.EMPTY_BYTES;
            // An offset of 0 or a stored length of 0 returns the shared EMPTY_BYTES array rather
            // than allocating a new one.
            if (value != 0) {
                // Offset units become bytes here: value 3 points at byte 12, the length is read
                // there, and the data starts at byte 16.
                final int iShl = value << 2;
                final int i = resourceBundleReader.buffer.getInt(iShl);
                if (i != 0) {
                    bytes = new byte[i];
                    int i2 = iShl + 4;
                    // Payloads of 16 bytes or fewer are copied with absolute gets. Longer ones go
                    // through a duplicate, so the shared buffer's position never moves.
                    if (i <= 16) {
                        int index = 0;
                        while (index < i) {
                            bytes[index] = resourceBundleReader.buffer.get(i2);
                            index++;
                            i2++;
                        }
                    } else {
                        ByteBuffer byteBufferDuplicate = resourceBundleReader.buffer.duplicate();
                        ((Buffer) byteBufferDuplicate).position(i2);
                        byteBufferDuplicate.get(bytes);
                    }
                }
            }
        } else {
            bytes = null;
        }
        return bytes;
    }

    @Override
    public final ByteBuffer asByteBuffer() {
        final ResourceBundleReader resourceBundleReader = (ResourceBundleReader) this.owner.reader;
        final int resource = this.typeId;
        final int value = 0xfffffff & resource;
        ByteBuffer buffer;
        if (resource >>> 28 == 1) {
            ByteBuffer emptyBuffer = ResourceBundleReader.EMPTY_BUFFER;
            if (value == 0) {
                buffer = emptyBuffer.duplicate();
            } else {
                int iShl = value << 2;
                final int i = resourceBundleReader.buffer.getInt(iShl);
                if (i == 0) {
                    buffer = emptyBuffer.duplicate();
                } else {
                    iShl += 4;
                    // The duplicate's position and limit bound the slice to exactly the payload,
                    // without moving the shared buffer.
                    ByteBuffer byteBufferDuplicate = resourceBundleReader.buffer.duplicate();
                    ((Buffer) byteBufferDuplicate).position(iShl).limit(iShl + i);
                    ArrayList entries = BufferRegistry.entries;
                    buffer = byteBufferDuplicate.slice().order(byteBufferDuplicate.order());
                    // A read-only view stops callers from writing into the bundle's data.
                    if (!buffer.isReadOnly()) {
                        buffer = buffer.asReadOnlyBuffer();
                    }
                }
            }
        } else {
            buffer = null;
        }
        return buffer;
    }

    @Override
    public final int getValueType() {
        return 1;
    }
}
