/*
 * Holds the confirm screen's views and two view models for JpkiConfirmFragment. The constructor
 * reads five views by id from a six-slot array, slot 0 being the root, and registers itself on the
 * root. model and confirmModel are plain public fields: assigning model directly marks nothing
 * dirty, while bindModel stores confirmModel and calls invalidateAll. executeBindings only clears
 * the flag, so neither model is written into any view by this class.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of layout fragment_jpki_confirm (JpkiConfirmFragment): the form column, the two input
 * areas, the button row with the next button, and the two view models the fragment hands in (the
 * flow's model and, through bindModel, the confirmation inputs).
 */
public final class FragmentJpkiConfirmBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public final EditText primaryArea;
    public final EditText secondaryArea;
    public final LinearLayout buttonRow;
    public final Button btnNext;
    public FlowViewModel model;
    public PointExchangeViewModel confirmModel;
    public long dirtyFlags = -1L;

    static {
        // All five views are found by id at slots 1 to 5; unlike the other bindings, the
        // constructor clears no tags.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.primary_area, 2);
        sViewsWithIds.put(R.id.secondary_area, 3);
        sViewsWithIds.put(R.id.button_row, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public FragmentJpkiConfirmBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    private FragmentJpkiConfirmBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.container = (LinearLayout) bindings[1];
        this.primaryArea = (EditText) bindings[2];
        this.secondaryArea = (EditText) bindings[3];
        this.buttonRow = (LinearLayout) bindings[4];
        this.btnNext = (Button) bindings[5];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Sets the confirmation inputs' view model and rebinds. */
    public void bindModel(PointExchangeViewModel confirmModel) {
        this.confirmModel = confirmModel;
        // invalidateAll sets the flag to 1 and asks for a rebind, and that rebind only clears the
        // flag again.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
