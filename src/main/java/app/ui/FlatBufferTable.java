/*
 * Wraps a ByteBuffer and registers it with BufferRegistry on construction. A data version is
 * accepted only when its first byte is 1.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class FlatBufferTable implements VersionValidator {
    public int id;
    public int offset;
    public int position;
    public int size;
    public final ByteBuffer buffer;

    public FlatBufferTable(ByteBuffer bb) {
        BufferRegistry.register(bb, 1970168173, this);
        this.buffer = bb;
    }

    @Override
    public final boolean isDataVersionAcceptable(byte[] version) {
        // An empty array throws ArrayIndexOutOfBoundsException.
        return version[0] == (byte) 1;
    }
}
