package app.ui;

/**
 * A table resource of a bundle (ICU's resource Table): entries with keys, read in key order. Keys
 * are 16-bit offsets (keys16) or 32-bit offsets (keys32) into the key bytes of the bundle or of
 * its pool bundle. The empty table has no entries.
 */
public class ResourceObject extends PropertyLookup {
    public char[] keys16;
    public int[] keys32;

    /**
     * Sets key and value to entry i and returns true, or returns false if i is outside the table.
     */
    public final boolean hasItem(int i, ScopeKey key, ValueRef valueRef) {
        if (i < 0 || i >= this.count) {
            return false;
        }
        IndexedValueRef indexedValueRef = (IndexedValueRef) valueRef;
        ResourceBundleReader reader = indexedValueRef.offset;
        if (keys16 != null) {
            int keyOffset = keys16[i];
            if (keyOffset < reader.poolLength) {
                key.setBytes(reader.poolBytes, keyOffset);
            } else {
                key.setBytes(reader.poolBundle.poolBytes, keyOffset - reader.poolLength);
            }
        } else {
            int keyOffset = keys32[i];
            if (keyOffset >= 0) {
                key.setBytes(reader.poolBytes, keyOffset);
            } else {
                key.setBytes(reader.poolBundle.poolBytes, keyOffset & 0x7fffffff);
            }
        }
        indexedValueRef.value = lookupIndex(reader, i);
        return true;
    }
}
