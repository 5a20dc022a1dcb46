/*
 * Maps the period row's views into a three-slot array, keeps the label and mark views, and tags
 * the root with this binding. A single dirty flag starts at -1, is set to 1 by invalidateAll
 * (which also requests a rebind) and is cleared by executeBindings, which writes nothing to the
 * views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of layout action_sheet_dialog_header_bar_item, one row of the period list sheet: the
 * period text and the mark shown on the current period. It binds no variables.
 */
public final class ActionSheetDialogHeaderBarItemBinding extends DataBindingBase {
    public final TextView label;
    public final ImageView checkMark;
    public long dirtyFlags = -1L;

    public ActionSheetDialogHeaderBarItemBinding(View view) {
        // Three slots: 0 is the row's root, 1 the label and 2 the mark; no id table is passed.
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private ActionSheetDialogHeaderBarItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.label = (TextView) bindings[1];
        this.checkMark = (ImageView) bindings[2];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
