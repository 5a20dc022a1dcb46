/*
 * Base type that holds one label string, set once at construction.
 */
package app.ui;

public abstract class LabeledItem {
    public final String label;

    public LabeledItem(String str) {
        this.label = str;
    }
}
