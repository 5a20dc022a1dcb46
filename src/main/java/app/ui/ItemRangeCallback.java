/*
 * Receives list change notifications: inserted, removed or changed ranges (changes carry an
 * optional payload), moves, and whole-list changes.
 */
package app.ui;

public abstract class ItemRangeCallback {
    public abstract void onItemRangeInserted(int position, int count);
    public abstract void onItemRangeRemoved(int position, int count);
    public abstract void onItemRangeChanged(int position, int count, Object payload);
    public abstract void onItemRangeMoved(int fromPosition, int toPosition);
    public abstract void onChanged();
}
