/*
 * A mutable holder for one text run's settings: its offset and length, span list, tab stops,
 * length limits, gravity, flags and input options.
 */
package app.ui;

import java.util.ArrayList;

public final class TextRunState {
    public int flags;
    public FrameInfo filter;
    public int length;
    public int gravity;
    public final ArrayList spans;
    public boolean singleLine;
    public int offset;
    public int minLength;
    public int maxLength;
    public int inputType;

    public int[] tabStops;

    /**
     * Fields not set here keep Java defaults: zero, false or null. `spans` is the only field that
     * starts non-null.
     */
    public TextRunState() {
        this.tabStops = null;
        this.offset = 0;
        this.length = 0;
        this.spans = new ArrayList();
    }
}
