package app.ui;

/**
 * Told when an entry leaves a NodeList, so a walk over the list can step past it.
 */
public interface NodeRemovalListener {
    void onNodeRemoved(HashEntry entry);
}
