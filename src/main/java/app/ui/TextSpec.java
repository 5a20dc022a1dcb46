/*
 * Immutable text with start, end and flags; the two-argument constructor fixes end at 3 and flags
 * at 4, and the three-argument one takes end and sets flags to -1.
 */
package app.ui;

public final class TextSpec {
    public final String text;
    public final int start;
    public final int end;
    public final int flags;

    public TextSpec(String text, int start) {
        this.text = text;
        this.start = start;
        this.end = 3;
        this.flags = 4;
    }

    public TextSpec(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }
}
