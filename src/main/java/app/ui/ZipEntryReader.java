/*
 * Gathers one ZIP local file header from input that arrives in arbitrary chunks. readBytes first
 * collects the 30 fixed bytes and parses the signature, compressed size, method and name length
 * from them, then collects the name and the extra field. It returns how many bytes of each chunk
 * belonged to the header, or -1 when the chunk ran out first. takeEntry then hands back the
 * gathered header and resets the parser for the next one.
 */
package app.ui;

import java.util.Arrays;

public final class ZipEntryReader {
    private static final long ZIP_ENTRY_HEADER_SIGNATURE = 0x4034b50;
    private static final int ZIP_ENTRY_NAME_OFFSET = 30;

    public byte[] buffer = new byte[4096];
    public int bufferPos = 0;

    public int nameLength = -1;

    public long signature = -1;
    public boolean invalidSignature;

    public int expectedLength = 30;

    public long compressedSize = -1;
    public int compressionMethod = -1;
    public String name;

    public final ZipFileEntry takeEntry() {
        // An incomplete header is returned as it stands, with its flag set and no reset, so
        // further input still adds to it.
        if (bufferPos < expectedLength) {
            return new ZipFileEntry(compressionMethod, compressedSize, name, true, invalidSignature,
                    Arrays.copyOf(buffer, bufferPos));
        }
        ZipFileEntry file = new ZipFileEntry(compressionMethod, compressedSize, name, false, invalidSignature,
                Arrays.copyOf(buffer, expectedLength));

        bufferPos = 0;
        nameLength = -1;
        signature = -1;
        invalidSignature = false;
        expectedLength = 30;
        compressedSize = -1;
        compressionMethod = -1;
        name = null;
        return file;
    }

    public final int readBytes(byte[] data, int offset, int len) {
        int filled = fillBuffer(ZIP_ENTRY_NAME_OFFSET, data, offset, len);
        if (filled == -1) {
            return -1;
        }
        if (signature == -1) {
            // Two little-endian shorts form the 32-bit signature. The mask keeps it unsigned, so
            // -1 can never match a parsed value.
            signature = ((long)(readUnsignedShort(0, buffer) | (readUnsignedShort(2, buffer) << 16))) & 0xffffffffL;
            if (signature == ZIP_ENTRY_HEADER_SIGNATURE) {
                invalidSignature = false;
                compressedSize = ((long)(readUnsignedShort(18, buffer) | (readUnsignedShort(20, buffer) << 16))) & 0xffffffffL;
                compressionMethod = readUnsignedShort(8, buffer);
                nameLength = readUnsignedShort(26, buffer);
                // For example, a name length of 5 and an extra length of 0 give 35 bytes to
                // collect.
                expectedLength = ZIP_ENTRY_NAME_OFFSET + nameLength + readUnsignedShort(28, buffer);
                if (buffer.length < expectedLength) {
                    int maxLength = buffer.length;
                    // The buffer doubles until it fits. The largest header, 30 + 65535 + 65535 =
                    // 131100 bytes, grows it from 4096 to 262144. takeEntry never shrinks it.
                    do {
                        maxLength *= 2;
                    } while (maxLength < expectedLength);
                    buffer = Arrays.copyOf(buffer, maxLength);
                }
            } else {
                // A bad signature leaves expectedLength at 30, so no name is read.
                invalidSignature = true;
            }
        }

        // For example, with 20 bytes already held, a 100-byte chunk gives 10 on the first fill,
        // then 5 here for a 5-byte name, so readBytes returns 15.
        int directoryFilled = fillBuffer(expectedLength, data, offset + filled, len - filled);
        if (directoryFilled == -1) {
            return -1;
        }
        filled += directoryFilled;

        if (!invalidSignature && name == null) {
            // The name is decoded with the platform default charset.
            name = new String(buffer, ZIP_ENTRY_NAME_OFFSET, nameLength);
        }
        return filled;
    }

    public final int fillBuffer(int minLength, byte[] data, int offset, int len) {
        if (bufferPos < minLength) {
            int nextNeeded = Math.min(len, minLength - bufferPos);
            System.arraycopy(data, offset, buffer, bufferPos, nextNeeded);
            bufferPos += nextNeeded;
            // Returns -1 when every offered byte was taken and more are still needed. Otherwise it
            // returns the count copied, which is 0 when the buffer already held minLength bytes.
            return bufferPos < minLength ? -1 : nextNeeded;
        }
        return 0;
    }

    /** The unsigned little-endian 16-bit value at offset, as ZIP headers store their fields. */
    private static int readUnsignedShort(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }
}
