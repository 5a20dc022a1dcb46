package app.ui;

public final class PatternNode extends SelectableAdapter {
    // Mode 1 reads 4-byte entries; any other mode reads single chars.
    public final int mode;

    public PatternNode(ResourceBundleReader reader, int cursor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.count = reader.poolChars.charAt(cursor);
            this.offset = cursor + 1;
            return;
        }
        // In mode 1 the cursor counts 4-byte entries: cursor 3 reads at byte 12 and sets offset
        // to 16.
        int offset = cursor << 2;
        this.count = reader.readInt(offset);
        this.offset = offset + 4;
    }

    @Override
    public int lookupIndex(ResourceBundleReader reader, int cursor) {
        // Only mode 1 takes the int lookup; every other mode uses the char lookup.
        if (mode != 1) {
            return readCodePoint(reader, cursor);
        }
        return readInt(reader, cursor);
    }
}
