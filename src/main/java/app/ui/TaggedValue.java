/*
 * Pairs an arbitrary payload with an int kind; both are fixed at construction.
 */
package app.ui;

public final class TaggedValue implements ValueSource {

    public final Object payload;
    public final int kind;


    public TaggedValue(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
