/*
 * Pairs a TypedHolder with a flag that its only constructor sets to false.
 */
package app.ui;

public final class EnabledHolder {
    public final TypedHolder info;
    public final boolean neverEnabled;

    public EnabledHolder(TypedHolder info) {
        this.info = info;
        this.neverEnabled = false;
    }
}
