/*
 * Represents a trie node that joins a char symbol to two ChunkedSink children. Equality uses the
 * symbol and the children's identity, and the hash is fixed at construction. setFirstValue assigns
 * offsets once, right child first, storing the edge in length. writeTo then serialises both
 * children, a delta jump back to the left child, and finally the symbol, recording the symbol's
 * index.
 */
package app.ui;

public final class NodePair extends BaseRecord {
    public final char symbol;
    public final ChunkedSink left;
    public final ChunkedSink right;
    public final int hash;

    public NodePair(char symbol, ChunkedSink left, ChunkedSink right) {
        // The hash is computed once from final fields, so hashCode is a field read. It is stable
        // as long as the children's own hash codes do not change.
        hash = (((symbol + 206918985) * 37 + left.hashCode()) * 37)
                + right.hashCode();
        this.symbol = symbol;
        this.left = left;
        this.right = right;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;

        NodePair that = (NodePair) other;
        // Children are compared by reference, so two NodePairs over equal but distinct sinks are
        // not equal.
        return this.symbol == that.symbol
                && this.left == that.left
                && this.right == that.right;
    }

    @Override public final int hashCode() {
        return hash;
    }

    @Override public final void writeTo(TrieBuilder trie) {
        int edge = length;
        ChunkedSink right = this.right;
        int rightCursor = right.cachedIndex;
        ChunkedSink left = this.left;
        // The left child is offered a flush using this node's stored edge and the right child's
        // index before the right child is written.
        left.maybeFlush(edge, rightCursor, trie);
        right.writeTo(trie);
        int leftCursor = left.cachedIndex;
        CharTrieBuilder charTrie = (CharTrieBuilder) trie;
        // delta is how many units have been written since the left child's recorded index.
        int delta = charTrie.unitCount - leftCursor;
        if (delta <= 64511) {
            charTrie.addNode(delta);
        } else {
            // Deltas that do not fit one unit are written as two or three units
            int count = 1;
            char[] buffer = charTrie.buffer;
            if (delta <= 67043327) {
                buffer[0] = (char) ((delta >> 16) + 64512);
            } else {
                buffer[0] = '\uffff';
                buffer[1] = (char) (delta >> 16);
                count = 2;
            }
            int total = count + 1;
            buffer[count] = (char) delta;
            charTrie.append(buffer, total);
        }
        // The symbol is written last, and its index is kept so that a parent can compute its own
        // delta to this node.
        cachedIndex = trie.addNode(symbol);
    }

    @Override public final int setFirstValue(int edge) {
        // A cachedIndex of 0 means no value has been assigned yet. Otherwise the given edge is
        // returned unchanged and the children are not visited.
        if (cachedIndex == 0) {
            length = edge;
            // The right child is numbered first. The left child gets the right child's result
            // minus one, and that value becomes this node's cachedIndex and return value.
            int next = right.setFirstValue(edge) - 1;
            edge = left.setFirstValue(next);
            cachedIndex = edge;
        }
        return edge;
    }
}
