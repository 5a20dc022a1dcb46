/*
 * Immutable pair of an integer index and a text label.
 */
package app.ui;

public final class LabeledIndex {
    public final int index;
    public final String text;

    public LabeledIndex(int _index, String _text) {
        this.index = _index;
        this.text = _text;
    }
}
