/*
 * Wraps a char array as an encodable value that writes each char as two big-endian bytes, with the
 * byte count as twice the char count. Equality compares array contents only against other
 * CharArrayValue instances, and toString and describe both build a String from the same array.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue extends Value implements Describable {
    public final char[] chars;

    public CharArrayValue(char[] cArr) {
        this.chars = cArr;
    }

    @Override
    public final int hashCode() {
        char[] cArr = this.chars;
        if (cArr == null) {
            return 0;
        }
        int length = cArr.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ cArr[length];
        }
    }

    @Override
    public final String toString() {
        return describe();
    }

    @Override
    public final String describe() {
        return new String(this.chars);
    }

    @Override
    public final int encodedLength(boolean z) {
        // The content length passed on is twice the char count, matching the two bytes per char
        // that encode writes.
        return Asn1OutputStream.encodedLength(this.chars.length * 2, z);
    }

    @Override
    public final boolean isEqualTo(Value value) {
        // The instanceof test also turns a null argument into false.
        if (!(value instanceof CharArrayValue)) {
            return false;
        }
        char[] cArr = ((CharArrayValue) value).chars;
        return Arrays.equals(this.chars, cArr);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        char[] cArr = this.chars;
        int length = cArr.length;
        // The tag is written only when z is true; the length is written in both cases.
        if (z) {
            asn1OutputStream.writeTag(30);
        }
        asn1OutputStream.writeLength(length * 2);
        // Each char is written as two big-endian bytes, four chars per block.
        byte[] bArr = new byte[8];
        // Rounds the count down to a multiple of four, so 7 chars give 4 chars in full blocks and
        // 3 left over.
        int i = length & (-4);
        for (int i3 = 0; i3 < i; i3 += 4) {
            char c = cArr[i3];
            char c2 = cArr[i3 + 1];
            char c3 = cArr[i3 + 2];
            char c4 = cArr[i3 + 3];
            bArr[0] = (byte) (c >> '\b');
            bArr[1] = (byte) c;
            bArr[2] = (byte) (c2 >> '\b');
            bArr[3] = (byte) c2;
            bArr[4] = (byte) (c3 >> '\b');
            bArr[5] = (byte) c3;
            bArr[6] = (byte) (c4 >> '\b');
            bArr[7] = (byte) c4;
            asn1OutputStream.write(bArr, 0, 8);
        }
        // The leftover one to three chars reuse the start of the same buffer; 3 chars write 6
        // bytes.
        if (i < length) {
            int i4 = 0;
            do {
                char c5 = cArr[i];
                i++;
                int i5 = i4 + 1;
                bArr[i4] = (byte) (c5 >> '\b');
                i4 = i5 + 1;
                bArr[i5] = (byte) c5;
            } while (i < length);
            asn1OutputStream.write(bArr, 0, i4);
        }
    }
}
