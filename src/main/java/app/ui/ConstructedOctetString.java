/*
 * Encodes an octet string in constructed, indefinite-length form. The content comes either from
 * given child objects or, when built from raw bytes alone, is split into primitive chunks of at
 * most blockSize bytes. Both getSerializedSize and encode pick their path by whether children is
 * null, and the size must match, byte for byte, what encode writes.
 */
package app.ui;

import java.io.IOException;

public final class ConstructedOctetString extends ByteSourceBase {
    /**
     * Null when built from raw bytes; encode then cuts bytes into chunks itself.
     */
    public final ByteSourceBase[] children;
    public final int blockSize = 1000;

    public ConstructedOctetString(byte[] bArr, ByteSourceBase[] asn1ObjectArr) {
        super(bArr);
        this.children = asn1ObjectArr;
    }

    /**
     * With one child, that child's own array is returned rather than a copy, so both share it;
     * with no children, a new empty array.
     */
    public static byte[] concatenate(ByteSourceBase[] asn1ObjectArr) {
        int length = asn1ObjectArr.length;
        if (length == 0) {
            return new byte[0];
        }
        if (length == 1) {
            return asn1ObjectArr[0].bytes;
        }
        int iLength = 0;
        for (int i = 0; i < length; i++) {
            iLength += asn1ObjectArr[i].bytes.length;
        }
        byte[] bArr = new byte[iLength];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            byte[] bArr2 = asn1ObjectArr[i3].bytes;
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }

    @Override // app.ui.ByteSourceBase
    public final int getSerializedSize(boolean z) {
        // Fixed framing: the optional tag byte, the indefinite-length byte and the two closing
        // zero bytes, giving 4 with the tag and 3 without.
        int iEncodedLength = z ? 4 : 3;
        ByteSourceBase[] asn1ObjectArr = this.children;
        if (asn1ObjectArr != null) {
            for (ByteSourceBase asn1Object : asn1ObjectArr) {
                iEncodedLength += asn1Object.encodedLength(true);
            }
            return iEncodedLength;
        }
        // Contents are split into full blocks plus one shorter trailing block
        byte[] bArr = this.bytes;
        int length = bArr.length;
        int i = this.blockSize;
        int i2 = length / i;
        // For 2500 content bytes: two full 1000-byte chunks add twice the encoded size of a
        // 1000-byte chunk, and the 500-byte remainder adds one more; 2000 bytes would add no
        // trailing chunk.
        int iLengthOf = iEncodedLength + Asn1OutputStream.encodedLength(i, true) * i2;
        int length2 = bArr.length - (i2 * i);
        return length2 > 0 ? iLengthOf + Asn1OutputStream.encodedLength(length2, true) : iLengthOf;
    }

    @Override // app.ui.ByteSourceBase
    public final boolean isConstructed() {
        return true;
    }

    @Override // app.ui.ByteSourceBase
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        if (z) {
            asn1OutputStream.write(36);
        }
        // Indefinite length, closed by the two zero bytes at the end
        asn1OutputStream.write(128);
        ByteSourceBase[] asn1ObjectArr = this.children;
        if (asn1ObjectArr != null) {
            asn1OutputStream.writeValues(asn1ObjectArr);
        } else {
            int i = 0;
            while (true) {
                byte[] bArr = this.bytes;
                if (i >= bArr.length) {
                    break;
                }
                // Each chunk is the rest capped at blockSize, so empty content writes no chunks,
                // only the framing.
                int iMin = Math.min(bArr.length - i, this.blockSize);
                boolean z2 = 1 != 0;
                if (z2) {
                    asn1OutputStream.write(4);
                }
                asn1OutputStream.writeLength(iMin);
                asn1OutputStream.write(bArr, i, iMin);
                i += iMin;
            }
        }
        asn1OutputStream.write(0);
        asn1OutputStream.write(0);
    }

    public ConstructedOctetString(byte[] bArr) {
        super(bArr);
        this.children = null;
    }

    public ConstructedOctetString(ByteSourceBase[] asn1ObjectArr) {
        // Children are flattened first so that bytes also holds the full content.
        this(concatenate(asn1ObjectArr), asn1ObjectArr);
    }
}
