/*
 * Matches keywords at a position in text using a trie. addKeyword passes each keyword through a
 * CharSequenceIterator and inserts its chars from root. scan walks from root along the input,
 * reporting each node that holds values together with the matched length. findAll collects those
 * reports in a BitmapCompressor and returns its payload as an iterator.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class TrieMatcher {
    public final TrieNode root = new TrieNode(this);
    public final boolean caseSensitive;

    public TrieMatcher(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    public synchronized void scanNode(TrieNode node, CharSequenceIterator iterator, ItemsListener listener, MatchState state) {
        List valuesList = node.values;
        // Only nodes with a values list report; the length given is the number of input units
        // consumed since the start.
        Iterator<Object> valuesIterator = valuesList == null ? null : valuesList.iterator();

        if (valuesIterator != null) {
            if (iterator.pendingLowSurrogate != null) {
                throw new IllegalStateException("In the middle of surrogate pair");
            }

            listener.onItemsAvailable(iterator.index - iterator.startIndex, valuesIterator);
        }

        // Recursion goes one level per matched step and stops when lookup returns null.
        node = node.lookup(iterator, state);
        if (node != null) {
            scanNode(node, iterator, listener, state);
        }
    }

    public void scan(CharSequence input, int cursor, ItemsListener listener, MatchState state) {
        CharSequenceIterator iterator = new CharSequenceIterator(input, cursor, this.caseSensitive);
        scanNode(root, iterator, listener, state);
    }

    public void addKeyword(String keyword, Object value) {
       // Using the same iterator type and case setting as scan keeps stored keys in the form that
       // scanning compares against.
       CharSequenceIterator iterator = new CharSequenceIterator(keyword, 0, this.caseSensitive);
       TrieNode root = this.root;

       root.getClass();

        StringBuilder buffer = new StringBuilder();
        while(iterator.hasNext()) {
            buffer.append(iterator.next());
        }

        char[] charArray = new char[buffer.length()];

        for(int i = 0; i < charArray.length; ++i) {
            charArray[i] = buffer.charAt(i);
        }

        root.insert(charArray, 0, value);
    }

    public Iterator<Object> findAll(CharSequence input, int position, MatchState state) {
        BitmapCompressor outputHandler = new BitmapCompressor(4);
        scan(input, position, outputHandler, state);

        state.quality = outputHandler.quality;

        return (Iterator<Object>) outputHandler.payload;
    }
}
