package app.ui;

public abstract class SharedStates {
    public static final SequenceNode emptyInstance = new SequenceNode();
    /** The empty set: with no elements the DER and definite-length forms are one and the same. */
    public static final ArrayMessage defaultInstance = new ArrayMessage(DerSet.EMPTY_ELEMENTS);

    /**
     * Counts below 1 all get the one shared empty instance, so it must not be mutated.
     */
    public static SequenceNode createOrEmpty(DerSet elements) {
        return elements.count < 1 ? emptyInstance : new SequenceNode(elements);
    }
}
