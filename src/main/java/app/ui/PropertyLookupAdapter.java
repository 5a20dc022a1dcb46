/*
 * Maps a code point to a small integer property chosen by mode. Modes 0 to 3 read the
 * CharProperties trie, its bit data or the ICU script code. Mode 4, mode 5 and every other value
 * read the line, word and char tables of the TextLayoutProps singleton, giving 0 while the chosen
 * table is null.
 */
package app.ui;

public final class PropertyLookupAdapter extends BitSlice {
    public final int mode;
    public final CharProperties source2;

    public PropertyLookupAdapter(CharProperties charProperties, int start, int mode) {
        super(charProperties, start);
        this.mode = mode;
        this.source2 = charProperties;
    }

    @Override
    public final int extract(int codePoint) {
        return switch (mode) {
            // The low five bits of the trie value, so the result is always 0 to 31.
            case 0 -> source2.trie.getType(codePoint) & 0x1f;
            case 1 -> {
                // Buckets the bits above bit 5: 0 gives 0, 1 to 10 give 1, 11 to 20 give 2, 21 and
                // up give 3; for example 15 yields 2.
                int numericValue = source2.trie.getType(codePoint) >> 6;
                int result = 2;
                if (numericValue == 0) {
                    result = 0;
                } else if (numericValue < 11) {
                    result = 1;
                } else if (numericValue >= 21) {
                    result = 3;
                }
                yield result;
            }
            case 2 -> com.ibm.icu.lang.UScript.getScript(codePoint);
            case 3 -> {
                // Bits 5 to 9 form an index of 0 to 31; only 0 to 9 are looked up, so bits 0x1a0
                // give index 13 and the result 0.
                int index = (source2.getBits(codePoint, 2) & 0x3e0) >>> 5;
                int[] lookupTable = CharProperties.lookupTable;
                yield index < 10 ? lookupTable[index] : 0;
            }
            case 4 -> {
                TextLayoutProps textLayoutProps = TextLayoutProps.INSTANCE;
                yield textLayoutProps.lineProps == null ? 0 : textLayoutProps.lineProps.getValue(codePoint);
            }
            case 5 -> {
                TextLayoutProps textLayoutProps = TextLayoutProps.INSTANCE;
                yield textLayoutProps.wordProps == null ? 0 : textLayoutProps.wordProps.getValue(codePoint);
            }
            default -> {
                TextLayoutProps textLayoutProps = TextLayoutProps.INSTANCE;
                yield textLayoutProps.charProps == null ? 0 : textLayoutProps.charProps.getValue(codePoint);
            }
        };
    }
}
