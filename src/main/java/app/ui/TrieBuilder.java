package app.ui;

/**
 * Base of the trie builders the trie nodes write themselves into: addNode appends one unit and
 * returns the number of units written so far, which the nodes keep as their offsets.
 */
public abstract class TrieBuilder {
    public abstract int addNode(int unit);
}
