package app.ui;

/**
 * Implemented by NodeIterator, to step past an entry that leaves the NodeList it walks (the list
 * itself calls no listener).
 */
public interface NodeRemovalListener {
    void onNodeRemoved(HashEntry entry);
}
