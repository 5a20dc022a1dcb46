/*
 * Defers snapping: a dismissal with a non-zero type or released count marks a pending change, and
 * the next change of type 0 clears it and snaps the PagerSnapper.
 */
package app.ui;

public final class TransitionStateListener extends AdapterCallback {
    public final PagerSnapper owner;
    public boolean hasPendingChange = false;

    public TransitionStateListener(PagerSnapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChanged(GridAdapter adapter, int type) {
        if (type == 0 && hasPendingChange) {
            hasPendingChange = false;
            owner.snapToTargetView();
        }
    }

    @Override
    public final void onItemDismissed(GridAdapter adapter, int type, int itemsReleased) {
        if (type != 0 || itemsReleased != 0) {
            hasPendingChange = true;
        }
    }
}
