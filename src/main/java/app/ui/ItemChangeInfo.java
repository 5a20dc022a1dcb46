/*
 * Records one item change: the old and new holders and the start and end coordinates, with a
 * toString that lists every field. The coordinates are final, but the holder fields stay mutable,
 * so either holder can be cleared or swapped after construction.
 */
package app.ui;

public final class ItemChangeInfo {

    public ViewHolder2 newHolder;
    public ViewHolder2 oldHolder;
    public final int fromX, fromY, toX, toY;

    public ItemChangeInfo(ViewHolder2 oldHolder, ViewHolder2 newHolder,
                          int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public final String toString() {
        return "ChangeInfo{"
                + "oldHolder=" + oldHolder
                + ", newHolder=" + newHolder
                + ", fromX=" + fromX
                + ", fromY=" + fromY
                + ", toX=" + toX
                + ", toY=" + toY
                + '}';
    }
}
