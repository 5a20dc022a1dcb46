/*
 * Callback for adapter item events: dismissal must be implemented, and a change does nothing by
 * default.
 */
package app.ui;

public abstract class AdapterCallback {
   public abstract void onItemDismissed(GridAdapter adapter, int pos, int flags);

   public void onItemChanged(GridAdapter adapter, int pos) {
   }
}
