package app.ui;

import java.nio.ByteBuffer;

/** Reads unsigned values from byte buffers. */
public final class ByteBufferUtil {
    /** The unsigned 16-bit value at the absolute index, in the buffer's byte order. */
    public static int getUnsignedShort(ByteBuffer buffer, int index) {
        return buffer.getShort(index) & 0xffff;
    }

    private ByteBufferUtil() {
    }
}
