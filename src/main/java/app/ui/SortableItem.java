package app.ui;

/**
 * One diagonal of a list diff: size items that stay in place, starting at oldPos in the old list
 * and at newPos in the new one. Diagonals are sorted by oldPos.
 */
public final class SortableItem {
    public final int oldPos;
    public final int newPos;
    public final int size;

    public SortableItem(int oldPos, int newPos, int size) {
        this.oldPos = oldPos;
        this.newPos = newPos;
        this.size = size;
    }
}
