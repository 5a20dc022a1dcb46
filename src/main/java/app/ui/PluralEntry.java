/*
 * Immutable triple of an int type, an int count and a ChargeRecord, set once in the constructor.
 */
package app.ui;

public final class PluralEntry {
    public final int type;
    public final int count;
    public final ChargeRecord rule;

    public PluralEntry(int token_type, int value, ChargeRecord r) {
        type = token_type;
        count = value;
        rule = r;
    }
}
