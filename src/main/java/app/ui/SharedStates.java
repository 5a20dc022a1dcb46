/*
 * Shared node singletons; createOrEmpty hands back the one empty SequenceNode when the set's count
 * is below one, and otherwise wraps the set in a new node.
 */
package app.ui;

public abstract class SharedStates {
    public static final SequenceNode emptyInstance = new SequenceNode();
    public static final SetNode defaultInstance = new SetNode();

    public static SequenceNode createOrEmpty(DerSet elements) {
        return elements.count < 1 ? emptyInstance : new SequenceNode(elements);
    }
}
