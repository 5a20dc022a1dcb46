package app.ui;

import java.util.Iterator;

/** A range of chars from start to end inclusive, walked one char at a time. */
public class BaseCharRange implements Iterable<Character>, RangeMarker {
    public final char start;
    public final char end;
    public final int step;

    public BaseCharRange(char start, char end) {
        this.start = start;
        this.end = end;
        this.step = 1;
    }

    @Override
    public Iterator iterator() {
        return new CharRangeIterator(this.start, this.end, this.step);
    }
}
