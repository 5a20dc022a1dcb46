/*
 * A string-trie node holding a linear run of units, sequence[start, start + length), followed by
 * next. addString inserts keys and splits the run into a BranchBuilder at the first mismatching
 * unit. split recurses down next, cuts runs longer than 16 units into chained nodes and registers
 * each through TrieNodeBuilder.addNode. computeHash must run before registration, because hashCode
 * only returns the cached value. writeTo emits next before this node's units.
 */
package app.ui;

public final class StringBranchNode extends TrieNode {
    public final CharSequence sequence;
    public int start;
    public int length;
    public int cachedHash;
    public StringTrieNode next;

    public StringBranchNode(CharSequence str, int start, int length, StringTrieNode nextNode) {
        sequence = str;
        this.start = start;
        this.length = length;
        next = nextNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        StringBranchNode that = (StringBranchNode) o;
        // Successors are compared by identity, so nodes are equal only when they share the same
        // next node.
        if (length == that.length && next == that.next) {
            // Both offsets index into this node's sequence.
            for (int i = start, j = that.start, limit = start + length; i < limit; ++i, ++j) {
                if (sequence.charAt(i) != sequence.charAt(j)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stays 0 until computeHash has run.
        return cachedHash;
    }

    @Override
    public final void writeTo(TrieNodeBuilder builder) {
        // Next is written first because the buffer fills from its end toward its start, so this
        // node's units land before their successor's.
        next.writeTo(builder);
        int offset = start;
        int count = length;
        ByteSink sink = (ByteSink) builder;
        int newLength = sink.charsLength + count;
        sink.ensureCapacity(newLength);
        sink.charsLength = newLength;
        // Copies the units from the builder's strings to the end of its buffer.
        int charsOffset = sink.chars.length - newLength;
        while (count > 0) {
            sink.chars[charsOffset] = sink.strings.charAt(offset);
            count--;
            charsOffset++;
            offset++;
        }
        super.cachedValue = builder.encodeValue(value, length - 1 + 48, super.hasValue);
    }

    public final void computeHash() {
        // Mixes length, next's hash, the value if present, and then each unit, each step
        // multiplying by 37.
        int h = (124151391 + length) * 37 + next.hashCode();
        cachedHash = h;
        if (super.hasValue) {
            cachedHash = h * 37 + value;
        }
        for (int i = start, limit = start + length; i < limit; ++i) {
            cachedHash = cachedHash * 37 + sequence.charAt(i);
        }
    }

    @Override
    public final StringTrieNode split(TrieNodeBuilder builder) {
        // The tail is split first, so the chain hung under any new nodes is already registered.
        next = next.split(builder);
        int remaining;
        // Splits off nodes of 16 units from the end until at most 16 remain.
        while ((remaining = length) > 16) {
            int oldStart = start;
            int oldLength = length;
            int splitStart = oldStart + oldLength - 16;
            remaining -= 16;
            length = remaining;
            StringBranchNode stringSplitNode = new StringBranchNode(sequence, splitStart, 16, next);
            stringSplitNode.computeHash();
            next = TrieNodeBuilder.addNode(builder, stringSplitNode);
        }
        computeHash();
        return TrieNodeBuilder.addNode(builder, this);
    }

    @Override
    public final int getValue(int i) {
        // Only when cachedValue is 0 does it ask next and store that result.
        if (super.cachedValue == 0) {
            i = next.getValue(i);
            super.cachedValue = i;
        }
        return i;
    }

    @Override
    public final StringTrieNode addString(TrieNodeBuilder builder, CharSequence str, int start, int value) {
        // The key ends exactly here, so it is stored on this node. A second key ending here
        // throws.
        if (start == str.length()) {
            if (super.hasValue) {
                throw new IllegalArgumentException("Duplicate string.");
            } else {
                super.hasValue = true;
                this.value = value;
                return this;
            }
        }
        int i = this.start;
        int limit = this.length + i;
        for (; i < limit; ++i, ++start) {
            // The key ends inside the run. Example: the run abcd and the key ab leave this node as
            // ab, with a new cd node carrying the value.
            if (start == str.length()) {
                int prefixLength = i - this.start;
                TrieNode trieNode1 = new StringBranchNode(sequence, i, this.length - prefixLength, next);
                trieNode1.hasValue = true;
                trieNode1.value = value;
                this.length = prefixLength;
                next = trieNode1;
                return this;
            }
            char thisUnit = sequence.charAt(i);
            char newUnit = str.charAt(start);
            if (thisUnit != newUnit) {
                StringTrieNode thisNode;
                TrieNode result;
                TrieNode trieNode1 = new BranchBuilder();
                // The mismatch is at the first unit. The branch replaces this node, takes over its
                // value and uses the unit as its edge. If nothing else remains, next stands in for
                // this node.
                if (i == this.start) {
                    if (super.hasValue) {
                        trieNode1.hasValue = true;
                        trieNode1.value = this.value;
                        this.value = 0;
                        super.hasValue = false;
                    }
                    this.start = this.start + 1;
                    this.length -= 1;
                    thisNode = this.length > 0 ? this : this.next;
                    result = trieNode1;
                } else if (i == limit - 1) {
                    this.length -= 1;
                    thisNode = this.next;
                    this.next = trieNode1;
                    result = this;
                } else {
                    int prefixLength = i - this.start;
                    // The mismatch is in the middle. Example: the run abc and the key axz keep a
                    // here, with b leading to a node c and x leading to a node for z.
                    thisNode = new StringBranchNode(sequence, i + 1, this.length - (prefixLength + 1), next);
                    this.length = prefixLength;
                    this.next = trieNode1;
                    result = this;
                }
                // Builds the rest of the key after the mismatched unit. Both units are then
                // inserted where findIndex places them.
                TrieNode prefix = builder.createNode(str, start + 1, value);
                int index = ((BranchBuilder) trieNode1).findIndex(thisUnit);
                ((BranchBuilder) trieNode1).units.insert(index, thisUnit);
                ((BranchBuilder) trieNode1).nodes.add(index, thisNode);
                index = ((BranchBuilder) trieNode1).findIndex(newUnit);
                ((BranchBuilder) trieNode1).units.insert(index, newUnit);
                ((BranchBuilder) trieNode1).nodes.add(index, prefix);
                return result;
            }
        }
        // The whole run matched, so the rest of the key is added below.
        this.next = next.addString(builder, str, start, value);
        return this;
    }


}
