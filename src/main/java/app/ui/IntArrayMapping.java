package app.ui;

/**
 * Trie data structure optimized for 32-bit int values, in the fast index layout.
 */
public final class IntArrayMapping extends CodePointTrieBase {
    public final int[] ints;

    public IntArrayMapping(int highStart, int shifted12HighStart, int nullValueOffset,
                     char[] index, int[] data32) {
        super(index, new ArrayWrapper(data32, 1), highStart, shifted12HighStart, nullValueOffset, 0);
        this.ints = data32;
    }

    @Override
    public final int getValue(int c) {
        return ints[getDataIndex(c)];
    }
}
