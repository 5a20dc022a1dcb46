package app.ui;

/**
 * Code point trie in the small index layout (only U+0000..U+0FFF indexed directly), over 16-bit,
 * 32-bit or 8-bit values.
 */
public final class GenericCodePointTrie extends CodePointTrieBase {

    public GenericCodePointTrie(int highStart, int shifted12HighStart, int nullValueOffset,
                                char[] index, char[] data16) {
        super(index, new ArrayWrapper(data16, 0), highStart, shifted12HighStart, nullValueOffset, 1);
    }

    public GenericCodePointTrie(int highStart, int shifted12HighStart, int nullValueOffset,
                                char[] index, int[] data32) {
        super(index, new ArrayWrapper(data32, 1), highStart, shifted12HighStart, nullValueOffset, 1);
    }

    public GenericCodePointTrie(char[] index, byte[] data8, int highStart, int indexNullOffset,
                                int dataNullOffset) {
        super(index, new ArrayWrapper(data8, 2), highStart, indexNullOffset, dataNullOffset, 1);
    }
}
