/*
 * Pairs an id with a comparable value and a kind; for kind 1 the value is cast to File and
 * toString gives its path, and any other kind gives the inherited label.
 */
package app.ui;

import java.io.File;

public final class NamedKey extends LabeledItem {

    public final int kind;

    public final Comparable value;

    public NamedKey(String id, Comparable value, int kind) {
        super(id);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return ((File) value).toString();
            default:
                return super.label;
        }
    }
}
