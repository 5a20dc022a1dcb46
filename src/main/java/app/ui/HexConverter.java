/*
 * Turns bytes into ASCII hex digits by looking up each nibble, high nibble first, in the encoding
 * table of one shared HexEncodingTable. Output is staged through a small buffer, one 36-byte input
 * chunk at a time.
 */
package app.ui;

import java.io.ByteArrayOutputStream;


/**
 * Convert binary data to hex-encoded ASCII.
 */
public abstract class HexConverter {

    public static final HexEncodingTable ENCODER = new HexEncodingTable();

    public static byte[] encode(byte[] data, int len) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            HexEncodingTable encoder = ENCODER;
            // A negative len gives an empty array, and len counts bytes from index 0 of data.
            if (len >= 0) {
                // Each input byte becomes two characters; input is written in chunks of 36 bytes
                byte[] buf = new byte[72];
                int inPos = 0;
                while (len > 0) {
                    int chunk = Math.min(36, len);
                    int chunkEnd = chunk + inPos;
                    int outPos = 0;
                    for (; inPos < chunkEnd; inPos++) {
                        int v = data[inPos] & 0xff;
                        byte[] table = encoder.encodingTable;
                        // For example, byte 0xAB gives v = 171, so table[10] and then table[11]
                        // are written.
                        buf[outPos++] = table[v >>> 4];
                        buf[outPos++] = table[v & 0xf];
                    }
                    bOut.write(buf, 0, outPos);
                    len -= chunk;
                    inPos = chunkEnd;
                }
            }
        } catch (Exception e) {
            // Any failure, such as len exceeding data's length, comes back as EncoderException
            // with the cause attached.
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }
        return bOut.toByteArray();
    }
}
