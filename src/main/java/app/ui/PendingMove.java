package app.ui;

/**
 * One side of a moved item, parked while a list diff is dispatched until its other side is
 * reached: position is its place in its own list, index its distance from the end of the list as
 * dispatched so far, removal whether it is the removal side.
 */
public final class PendingMove {
    public final int position;
    public int index;
    public final boolean removal;

    public PendingMove(int position, int index, boolean removal) {
        this.position = position;
        this.index = index;
        this.removal = removal;
    }
}
