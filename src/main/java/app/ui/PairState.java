/*
 * Immutable holder for a count, two ListFactory ends and an enabled flag, all set once in the
 * constructor.
 */
package app.ui;

public final class PairState {

    public final int count;
    public final ListFactory start;
    public final ListFactory end;
    public final boolean enabled;

    public PairState(int count, ListFactory start, ListFactory end, boolean enabled) {

        this.count = count;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }

}
