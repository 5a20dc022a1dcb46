/*
 * Models a BER constructed OCTET STRING written with indefinite length. It is built either from
 * child objects, whose contents are also joined into one array, or from raw bytes, which encode
 * splits into primitive chunks of at most blockSize bytes. encodedLength mirrors encode, so the
 * two must change together.
 */
package app.ui;

import java.io.IOException;

public final class ConstructedOctetString extends Asn1Object {
    /**
     * Null when built from raw bytes; this decides whether encode writes the children or chunks
     * the contents.
     */
    public final Asn1Object[] children;
    public final int blockSize = 1000;

    public ConstructedOctetString(byte[] bArr, Asn1Object[] asn1ObjectArr) {
        super(bArr);
        this.children = asn1ObjectArr;
    }

    /**
     * Zero children yield the shared EMPTY array and one child yields that child's own array, not
     * a copy; otherwise sizes are summed first, e.g. contents of 3 and 5 bytes give a new 8-byte
     * array filled in order.
     */
    public static byte[] concatenate(Asn1Object[] asn1ObjectArr) {
        int length = asn1ObjectArr.length;
        if (length == 0) {
            return Asn1Object.EMPTY;
        }
        if (length == 1) {
            return asn1ObjectArr[0].contents;
        }
        int iLength = 0;
        for (int i = 0; i < length; i++) {
            iLength += asn1ObjectArr[i].contents.length;
        }
        byte[] bArr = new byte[iLength];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            byte[] bArr2 = asn1ObjectArr[i3].contents;
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }

    @Override // app.ui.Asn1Object
    public final int encodedLength(boolean z) {
        // Fixed overhead: the 0x80 length byte and the two closing zero bytes, plus one tag byte
        // when the tag is written.
        int iEncodedLength = z ? 4 : 3;
        Asn1Object[] asn1ObjectArr = this.children;
        if (asn1ObjectArr != null) {
            for (Asn1Object asn1Object : asn1ObjectArr) {
                iEncodedLength += asn1Object.encodedLength(true);
            }
            return iEncodedLength;
        }
        // Contents are split into full blocks plus one shorter trailing block
        byte[] bArr = this.contents;
        int length = bArr.length;
        int i = this.blockSize;
        // For 2500 content bytes this gives two full 1000-byte chunks and a 500-byte remainder,
        // each costing what lengthOf reports for its size.
        int i2 = length / i;
        int iLengthOf = iEncodedLength + Asn1OutputStream.lengthOf(i, true) * i2;
        int length2 = bArr.length - (i2 * i);
        return length2 > 0 ? iLengthOf + Asn1OutputStream.lengthOf(length2, true) : iLengthOf;
    }

    @Override // app.ui.Asn1Object
    public final boolean isConstructed() {
        return true;
    }

    @Override // app.ui.Asn1Object
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        if (z) {
            // 36 is 0x24, the BER tag of an OCTET STRING in constructed form.
            asn1OutputStream.writeByte(36);
        }
        // Indefinite length, closed by the two zero bytes at the end
        asn1OutputStream.writeByte(128);
        Asn1Object[] asn1ObjectArr = this.children;
        if (asn1ObjectArr != null) {
            asn1OutputStream.writeObjects(asn1ObjectArr);
        } else {
            int i = 0;
            while (true) {
                byte[] bArr = this.contents;
                if (i >= bArr.length) {
                    break;
                }
                int iMin = Math.min(bArr.length - i, this.blockSize);
                boolean z2 = 1 != 0;
                if (z2) {
                    // Each chunk is a primitive OCTET STRING, tag 4, with a definite length.
                    asn1OutputStream.writeByte(4);
                }
                asn1OutputStream.writeLength(iMin);
                asn1OutputStream.write(bArr, i, iMin);
                i += iMin;
            }
        }
        asn1OutputStream.writeByte(0);
        asn1OutputStream.writeByte(0);
    }

    public ConstructedOctetString(byte[] bArr) {
        super(bArr);
        this.children = null;
    }

    public ConstructedOctetString(Asn1Object[] asn1ObjectArr) {
        this(concatenate(asn1ObjectArr), asn1ObjectArr);
    }
}
