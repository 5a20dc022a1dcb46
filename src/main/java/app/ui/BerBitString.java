/*
 * Encodes a BER BIT STRING whose data is one pad-bits byte followed by content bytes. When it is
 * built from segments or its data exceeds segmentSize bytes, it is written as a constructed,
 * indefinite-length value split into chunks. Otherwise it is written as a single primitive value.
 * concatenate builds the shared layout from segments, and encodedLength must count exactly the
 * bytes that encode writes.
 */
package app.ui;

import java.io.IOException;

public final class BerBitString extends BitStringBase {
    public final BitStringBase[] segments;
    public final int segmentSize;
    public BerBitString(byte[] bytes, int padBits) {
        super(bytes, padBits);
        segments = null;
        segmentSize = 1000;
    }

    public BerBitString(BitStringBase[] segments) {
        super(concatenate(segments));
        this.segments = segments;
        segmentSize = 1000;
    }

    /**
     * No segments gives a lone zero pad byte, and one segment returns its own array. For several
     * segments, with [0,a,b] and [3,c], total is 2+2=4 and the result is [3,a,b,c]. Only the last
     * segment may carry nonzero padding.
     */
    public static byte[] concatenate(BitStringBase[] segments) {
        if (segments.length == 0) {
            return new byte[]{0};
        } else if (segments.length == 1) {
            return segments[0].data;
        } else {
            int length = segments.length - 1;
            int total = 0;

            byte padByte;

            int i;
            for(i = 0; i < length; ++i) {
                byte[] segData = segments[i].data;
                if (segData[0] != 0) {
                    throw new IllegalArgumentException("only the last nested bitstring can have padding");
                }

                total += segData.length - 1;
            }

            padByte = segments[i].data[0];
            // The last segment counts its full length because its leading byte becomes the single
            // pad byte of the result.
            total += segments[i].data.length;
            byte[] data = new byte[total];

            data[0] = padByte;
            int dataPos = 1;

            for(i = 0; i < segments.length; ++i) {
                byte[] segData = segments[i].data;
                System.arraycopy(segData, 1, data, dataPos, segData.length - 1);
                dataPos += segData.length - 1;
            }

            return data;
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        if (!isConstructed()) {
            return Asn1OutputStream.encodedLength(data.length, withTag);
        }

        // One tag byte, the 0x80 length byte and two end-of-contents zeros make 4, or 3 without
        // the tag.
        int length = (withTag ? 4: 3);
        if (segments != null) {
            for (int i = 0; i != segments.length; i++) {
                length += segments[i].encodedLength(true);
            }
        } else {
            // With only the pad byte nothing is chunked, matching encode, which writes no chunks
            // below two bytes.
            if (data.length < 2) {
                return length;
            }

            // Each full chunk holds 999 content bytes. For a data length of 2500, (2498)/999 gives
            // 2 full chunks, and the final chunk is 2500-1998=502 bytes, which is 501 content
            // bytes plus the pad byte.
            int segments = (data.length - 2) / (segmentSize - 1);

            length += segments * Asn1OutputStream.encodedLength(segmentSize, true);
            length += Asn1OutputStream.encodedLength(data.length - (segmentSize - 1) * segments, true);
        }

        return length;
    }

    @Override
    public final boolean isConstructed() {
        // A BIT STRING counts as constructed whenever segments were given, even if the joined data
        // is short.
        return segments != null || data.length > segmentSize;
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        if (!isConstructed()) {
            int length = data.length;
            if (withTag) {
                // primitive BIT STRING tag
                out.write(3);
            }
            out.writeLength(length);
            out.write(data, 0, length);
            return;
        }

        if (withTag) {
            // constructed BIT STRING tag
            out.write(35);
        }
        // indefinite length
        out.write(0x80);

        if (segments != null) {
            out.writeValues(segments);
        } else if (data.length >= 2) {
            byte pad = data[0];

            int length;

            // Here length counts remaining content bytes, read from offset data.length-length.
            // Full chunks get pad 0, and the loop stops at 999 or fewer, so a remainder of exactly
            // 999 goes into the final chunk.
            for (length = data.length - 1; length > segmentSize - 1; length -= segmentSize - 1) {
                out.write(3);
                out.writeLength(segmentSize);
                out.write(0);
                out.write(data, data.length - length, segmentSize - 1);
            }

            // The final chunk alone carries the original pad byte, so length+1 covers pad plus
            // content.
            out.write(3);
            out.writeLength(length + 1);
            out.write(pad);
            out.write(data, data.length - length, length);
        }

        // end-of-contents octets
        out.write(0);
        out.write(0);
    }
}
