package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class ByteReader2 {
    public byte[] buffer;

    public ByteReader2(byte[] bArr) {
        this.buffer = bArr;
    }

    // Reads a zero-terminated string starting at the offset; the terminator search begins after the first byte.
    public String readCString(int i) throws IOException {
        // An offset at or past the end returns null. Without a terminator the rest of the buffer
        // is returned. Bytes decode with the platform default charset. For example, {0x41, 0x42,
        // 0} at offset 0 gives "AB".
        if (i < this.buffer.length) {
            int end = this.buffer.length;
            int i2 = i + 1;
            while (i2 < this.buffer.length) {
                if (this.buffer[i2] == 0) {
                    end = i2;
                    break;
                }
                i2++;
            }
            return new String(Arrays.copyOfRange(this.buffer, i, end));
        }
        return null;
    }
}
