/*
 * Maps a country row's views into fields once, when the row is inflated, and tags the root with
 * itself as the row's binding. It binds no variables, so its dirty flag only records whether a
 * rebind was asked for, and executeBindings just clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of one row of the country list (layout row_country): the tappable row, the country's
 * name and code, the mark of the selected country and the divider. CountryListAdapter fills them;
 * the binding itself binds no variables.
 */
public final class RowCountryBinding extends DataBindingBase {
    /**
     * Gives each view id its slot in the array mapBindings fills; slots 1 to 5 must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public final TextView countryName;
    public final TextView countryCode;
    public final ImageView selectedMark;
    public final View divider;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so a pending rebind is
     * reported until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.country_name, 2);
        sViewsWithIds.put(R.id.country_code, 3);
        sViewsWithIds.put(R.id.selected_mark, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public RowCountryBinding(View view) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    private RowCountryBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.container = (LinearLayout) bindings[1];
        this.countryName = (TextView) bindings[2];
        this.countryCode = (TextView) bindings[3];
        this.selectedMark = (ImageView) bindings[4];
        this.divider = (View) bindings[5];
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
