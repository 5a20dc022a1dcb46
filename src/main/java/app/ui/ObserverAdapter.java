/*
 * Forwards DataSetObserver callbacks to one of four target types chosen by kind: 0 is a
 * DropdownPopup2, 1 an AdapterBase, 2 a TouchBase, and any other value an IndexAdapter. If kind
 * and target don't match, the first callback fails with ClassCastException.
 */
package app.ui;

import android.database.DataSetObserver;

public final class ObserverAdapter extends DataSetObserver {
    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DropdownPopup2 dropdownPopup2 = (DropdownPopup2) target;
                // Calling show again refreshes a popup already on screen, and a hidden popup stays
                // hidden.
                if (dropdownPopup2.isShowing()) {
                    dropdownPopup2.show();
                    return;
                }
                return;
            case 1:
                AdapterBase adapterBase = (AdapterBase) target;
                // dirty is set to true on change and to false on invalidation before listeners are
                // notified, so they read the updated flag.
                adapterBase.dirty = true;
                adapterBase.notifyDataSetChanged();
                return;
            case 2:
                ((TouchBase) target).refresh();
                return;
            default:
                ((IndexAdapter) target).update();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((DropdownPopup2) target).dismiss();
                return;
            case 1:
                AdapterBase adapterBase = (AdapterBase) target;
                adapterBase.dirty = false;
                adapterBase.notifyDataSetInvalidated();
                return;
            case 2:
                ((TouchBase) target).refresh();
                return;
            default:
                ((IndexAdapter) target).update();
                return;
        }
    }
}
