/*
 * Value object for one zip entry: its name, size, compression method, partial and end-of-archive
 * flags, and raw header bytes. equals and hashCode cover every field, compare the header bytes by
 * content and allow a null name. Two entries built from the same values are therefore equal and
 * hash alike.
 */
package app.ui;

import java.util.Arrays;

/** Describes one entry of a zip archive. */
public final class ZipFileEntry {

    public final String name;

    public final long size;

    public final int compressionMethod;

    public final boolean isPartial;

    public final boolean isEndOfArchive;

    /**
     * Stored as given without a copy, so changing the array afterwards changes equals, hashCode
     * and toString.
     */
    public final byte[] headerBytes;

    public ZipFileEntry(int compressionMethod, long size, String name, boolean isPartial,
            boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipFileEntry) {
            ZipFileEntry that = (ZipFileEntry) o;
            return (name == null ? that.name == null : name.equals(that.name))
                    && size == that.size
                    && compressionMethod == that.compressionMethod
                    && isPartial == that.isPartial
                    && isEndOfArchive == that.isEndOfArchive
                    && Arrays.equals(headerBytes, that.headerBytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= name == null ? 0 : name.hashCode();
        h *= 1000003;
        // Folds the 64-bit size into 32 bits the way Long.hashCode does; for example, size
        // 0x100000001 gives 0x100000000, whose low 32 bits are 0.
        h ^= (int) ((size >>> 32) ^ size);
        h *= 1000003;
        h ^= compressionMethod;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= isPartial ? 1231 : 1237;
        h *= 1000003;
        h ^= isEndOfArchive ? 1231 : 1237;
        h *= 1000003;
        h ^= Arrays.hashCode(headerBytes);
        return h;
    }

    @Override
    public final String toString() {
        return "ZipEntry{name=" + name + ", size=" + size + ", compressionMethod=" + compressionMethod
                + ", isPartial=" + isPartial + ", isEndOfArchive=" + isEndOfArchive
                + ", headerBytes=" + Arrays.toString(headerBytes) + "}";
    }
}
