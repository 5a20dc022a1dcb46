/*
 * Binds the views of a country-list dialog layout. The static table gives each view ID its slot in
 * an eight-entry array filled by one mapBindings pass, and the constructor hands chosen slots to
 * the base class. No variables are bound, so onFieldChange reports no change and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CountryListBinding extends DialogCountryBinding {
    /**
     * Slot numbers must stay below the size 8 given to mapBindings. Slot 0 has no entry here, yet
     * the constructor reads it as a HeaderView.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.empty_view, 1);
        sparseIntArray.put(R.id.layout_body, 2);
        sparseIntArray.put(R.id.tv_country_title, 3);
        sparseIntArray.put(R.id.tv_country_error, 4);
        sparseIntArray.put(R.id.scroll_view, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.list, 7);
    }

    public CountryListBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 8, (Object) null, idMap));
    }

    // Binds the views found once by mapBindings.
    private CountryListBinding(View view, Object[] bindings) {
        // Only slots 1, 7, 5 and 4 (empty view, list, scroll view, error text) reach the base; the
        // title, body and card view are looked up but not kept.
        super((Object) null, view, (View) bindings[1], (GridAdapter) bindings[7], (ScrollContainer) bindings[5], (TextView) bindings[4]);
        ((HeaderView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
