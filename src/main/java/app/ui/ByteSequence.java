/*
 * Growable byte buffer: a backing array plus a count of used bytes, and only the first size bytes
 * take part in comparison, equality, hashing and text. append and set copy ranges in after growing
 * the array through ensureCapacity; releaseBytes hands the array out and empties the buffer.
 */
package app.ui;

import com.google.android.gms.internal.measurement.a;

public abstract class ByteSequence implements Comparable {

    public byte[] bytes;

    public int size;

    public ByteSequence() {
    }

    public ByteSequence(byte[] bytes, int size) {
        // Rejects a negative size, a non-zero size with no array, or a size past the array's end;
        // a null array with size 0 is allowed.
        if (bytes == null && size != 0 || size < 0 || bytes != null && size > bytes.length) {
            throw new IndexOutOfBoundsException(a.h("illegal size: ", size));
        }
        this.bytes = bytes;
        this.size = size;
    }

    public final ByteSequence append(byte[] source, int start, int end) {
        // end is exclusive; ranges under 64 bytes are copied by a loop, longer ones by
        // System.arraycopy.
        int length = end - start;
        ensureCapacity(this.size + length);
        byte[] bytes = this.bytes;
        int size = this.size;
        if (length < 64) {
            int remaining = length;
            while (--remaining >= 0) {
                bytes[size] = source[start];
                start++;
                size++;
            }
        } else {
            System.arraycopy(source, start, bytes, size, length);
        }
        this.size += length;
        return this;
    }

    public int compareTo(ByteSequence other) {
        int i = 0;
        if (this == other) {
            return 0;
        }
        int size = this.size;
        int otherSize = other.size;
        // Bytes are compared unsigned over the shorter length, so 0x80 sorts after 0x7F; if one is
        // a prefix of the other the shorter sorts first, e.g. [01] against [01 02] gives -1.
        if (size >= otherSize) {
            size = otherSize;
        }
        for (; i < size; i++) {
            byte b = bytes[i];
            byte otherByte = other.bytes[i];
            if (b != otherByte) {
                return (b & 0xff) - (otherByte & 0xff);
            }
        }
        return this.size - other.size;
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo((ByteSequence) obj);
    }

    public ByteSequence ensureCapacity(int capacity) {
        byte[] bytes = this.bytes;
        // Grows to exactly the requested capacity with no headroom, copying only the used bytes;
        // an array already large enough is kept.
        if (bytes == null || bytes.length < capacity) {
            byte[] grown = new byte[capacity];
            if (bytes != null) {
                int size = this.size;
                int from = 0;
                if (size < 64) {
                    int to = 0;
                    while (--size >= 0) {
                        grown[to] = bytes[from];
                        from++;
                        to++;
                    }
                } else {
                    System.arraycopy(bytes, 0, grown, 0, size);
                }
            }
            this.bytes = grown;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        try {
            // Any object that is not a ByteSequence fails the cast and yields false.
            ByteSequence other = (ByteSequence) obj;
            if (size != other.size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (bytes[i] != other.bytes[i]) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the size and folds in each signed byte: for [01 02] the hash is
        // (2*37+1)*37+2 = 2777.
        int hash = this.size;
        for (int i = 0; i < this.size; i++) {
            hash = hash * 37 + bytes[i];
        }
        return hash;
    }

    /**
     * Afterwards the buffer holds no array, so the next append allocates a fresh one.
     */
    public final byte[] releaseBytes() {
        byte[] bytes = this.bytes;
        this.bytes = null;
        size = 0;
        return bytes;
    }

    public final ByteSequence set(byte[] source, int start, int end) {
        // Resetting size first reuses the array and overwrites from index 0.
        size = 0;
        append(source, start, end);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each byte becomes two hex digits of its unsigned value, with single spaces between
        // bytes.
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                builder.append(" ");
            }
            builder.append(HexUtils.toHex(2, bytes[i] & 0xff));
        }
        return builder.toString();
    }
}
