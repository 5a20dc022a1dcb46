package app.ui;

import com.ibm.icu.impl.ICUBinary;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Reads ICU binary data buffers (ICU's ICUBinary): opens a named data file, checks and skips its
 * header against a format id and a version validator, and reads char/int arrays from it.
 */
public final class BufferRegistry {
    /** Names of the data files opened through open(), in opening order. */
    public static final ArrayList entries = new ArrayList();

    /** The data of the named ICU file; throws MissingResourceException if there is none. */
    public static ByteBuffer open(String name) {
        ByteBuffer buffer = ICUBinary.getRequiredData(name);
        synchronized (entries) {
            entries.add(name);
        }
        return buffer;
    }

    /**
     * Checks the header at the buffer's position (format id and the validator's version test) and
     * moves past it; returns the data version as a compact int.
     */
    public static int register(ByteBuffer buffer, int dataFormat, VersionValidator validator) {
        try {
            return ICUBinary.readHeader(buffer, dataFormat, validator::isDataVersionAcceptable);
        } catch (IOException e) {
            throw new ICUUncheckedIOException(e);
        }
    }

    /** Same check as register. */
    public static int checkSignature(ByteBuffer buffer, int dataFormat, VersionValidator validator) {
        return register(buffer, dataFormat, validator);
    }

    public static void skip(ByteBuffer buffer, int length) {
        ICUBinary.skipBytes(buffer, length);
    }

    /** Reads length chars, then skips the trailing bytes after them. */
    public static char[] readChars(ByteBuffer buffer, int length, int additionalSkipLength) {
        return ICUBinary.getChars(buffer, length, additionalSkipLength);
    }

    /** Reads length ints, then skips the trailing bytes after them. */
    public static int[] readInts(ByteBuffer buffer, int length, int additionalSkipLength) {
        return ICUBinary.getInts(buffer, length, additionalSkipLength);
    }
}
