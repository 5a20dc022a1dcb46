/*
 * Stores trie data as 16-bit chars and reads values through the index resolution of the base
 * class.
 */
package app.ui;

/**
 * Trie data structure optimized for <b>char</b> value.
 */
public final class CharArrayMapping extends CodePointTrieBase {
    public final char[] chars;

    public CharArrayMapping(int highStart, int shifted12HighStart, int nullValueOffset,
                     char[] index, char[] data16) {
        super(index, new ArrayWrapper(data16, 0), highStart, shifted12HighStart, nullValueOffset, 0);
        this.chars = data16;
    }

    @Override
    public final int getValue(int index) {
        // Chars are unsigned, so results range from 0 to 65535 and are never negative.
        return chars[getDataIndex(index)];
    }
}
