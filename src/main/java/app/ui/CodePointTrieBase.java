/*
 * Maps a code point to its index in the trie data array. Mode 0 looks up the whole BMP directly,
 * and any other mode looks up only code points up to 0xFFF directly. Higher code points go through
 * getRangeEnd, and values outside 0..0x10FFFF get the error slot.
 */
package app.ui;

public abstract class CodePointTrieBase extends CodePointTrieBase2 {
    public int mode;

    public CodePointTrieBase(char[] index, ArrayWrapper data, int highStart, int shifted12HighStart, int index3NullOffset, int mode) {
        // Mode 1 is kept and any other value becomes 0; the dataNullOffset passed here is 0.
        this(index, data, highStart, shifted12HighStart, index3NullOffset, mode == 1 ? 1 : 0, 0);
    }

    public CodePointTrieBase(char[] index, ArrayWrapper data, int highStart, int shifted12HighStart, int index3NullOffset, int mode, int dataNullOffset) {
        super(index, data, highStart, shifted12HighStart, index3NullOffset);
        this.mode = mode;
    }

    @Override
    public final int getDataIndex(int c) {
        char[] indexArray = indexChars;
        int type = this.mode;
        int errorValue = highValueIndex;
        switch (type) {
            case 0:
                if (c >= 0) {
                    if (c <= 65535) {
                        // For c = 65, the index entry at 65 >> 6 = 1 is added to 65 & 63 = 1.
                        return indexArray[c >> 6] + (c & 63);
                    }
                    if (c <= 1114111) {
                        return getRangeEnd(1, c);
                    }
                }
                // Negative code points and code points above 0x10FFFF both return the slot just
                // below highValueIndex.
                return errorValue - 1;
            default:
                if (c >= 0) {
                    if (c <= 4095) {
                        return indexArray[c >> 6] + (c & 63);
                    }
                    if (c <= 1114111) {
                        return getRangeEnd(2, c);
                    }
                }
                return errorValue - 1;
        }
    }
}
