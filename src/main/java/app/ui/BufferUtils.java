package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Byte buffer helpers: length-prefixed slices and writing a buffer to a file. */
public final class BufferUtils {
    /** The size of the chunks buffers are copied in. */
    public static final int BUFFER_MODE = 16384;

    /**
     * Reads a 4-byte length at the source's position and returns the next that many bytes as a
     * buffer of their own (same byte order); the source moves past them.
     */
    public static ByteBuffer slice(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException("No room for a length prefix: " + source.remaining() + " bytes left");
        }
        int length = source.getInt();
        if (length < 0 || length > source.remaining()) {
            throw new IOException("Length prefix " + length + " does not fit the " + source.remaining() + " bytes left");
        }
        ByteBuffer part = source.duplicate();
        part.limit(part.position() + length);
        ByteBuffer result = part.slice().order(source.order());
        source.position(source.position() + length);
        return result;
    }

    /** Writes the buffer's remaining bytes to the file, replacing it. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ((java.nio.Buffer) buffer).position(0);
        try (FileOutputStream out = new FileOutputStream(file); FileChannel channel = out.getChannel()) {
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
            channel.force(false);
        }
    }

    private BufferUtils() {
    }
}
