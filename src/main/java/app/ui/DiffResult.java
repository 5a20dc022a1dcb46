package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * The result of diffing two lists: the diagonals (runs of unchanged items, sorted by oldPos), the
 * sizes of both lists, the status of every old and new item (bit flags; moved items keep their
 * other position in the bits above 4) and the callback that compares the items.
 */
public final class DiffResult {
    public final List<SortableItem> oldItems;
    public final int[] oldStatuses;
    public final int[] newStatuses;
    public final DiffUtil.Callback itemCallback;
    public final int oldSize;
    public final int newSize;

    public DiffResult(DiffUtil.Callback itemCallback, List<SortableItem> oldItems, int[] oldStatuses, int[] newStatuses) {
        this.itemCallback = itemCallback;
        this.oldItems = oldItems;
        this.oldStatuses = oldStatuses;
        this.newStatuses = newStatuses;
        this.oldSize = itemCallback.getOldListSize();
        this.newSize = itemCallback.getNewListSize();
    }

    /**
     * Takes out the parked side at position of the given kind; the parked sides after it shift by
     * one (down when a removal is taken, up otherwise). Null when none is parked there.
     */
    public static PendingMove findAndRemove(Deque<PendingMove> postponed, int position, boolean removal) {
        PendingMove found = null;
        Iterator<PendingMove> iterator = postponed.iterator();
        while (iterator.hasNext()) {
            PendingMove move = iterator.next();
            if (move.position == position && move.removal == removal) {
                found = move;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingMove move = iterator.next();
            if (removal) {
                move.index--;
            } else {
                move.index++;
            }
        }
        return found;
    }
}
