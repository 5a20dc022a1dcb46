/*
 * Base for indexed reads from a ResourceBundleReader, over a slice given by offset and count. Both
 * readers return -1 for an index outside 0..count-1.
 */
package app.ui;

public abstract class PropertyLookup {
    public int offset;
    public int count;

    /**
     * Parses the key as a decimal int, so a non-numeric key throws NumberFormatException. The base
     * lookupIndex returns -1 for any index.
     */
    public int lookupKey(ResourceBundleReader resourceBundleReader, String key) {
        return lookupIndex(resourceBundleReader, Integer.parseInt(key));
    }

    public int lookupIndex(ResourceBundleReader resourceBundleReader, int index) {
        return -1;
    }

    public final int readInt(ResourceBundleReader resourceBundleReader, int i) {
        if (i < 0 || this.count <= i) {
            return -1;
        }
        // Entries are 4 bytes wide: offset 8 and i 2 read at byte 16.
        return resourceBundleReader.buffer.getInt((i * 4) + this.offset);
    }

    public final int readCodePoint(ResourceBundleReader resourceBundleReader, int i) {
        if (i < 0 || this.count <= i) {
            return -1;
        }
        int charAt = resourceBundleReader.poolChars.charAt(this.offset + i);
        int limit = resourceBundleReader.extraFlags;
        // Chars at or above extraFlags are rebased; with extraFlags 100 and poolOffset 500, char
        // 103 becomes 503 before the constant is ORed in.
        if (charAt >= limit) {
            charAt = (charAt - limit) + resourceBundleReader.poolOffset;
        }
        return charAt | 1610612736;
    }
}
