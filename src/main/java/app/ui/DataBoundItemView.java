/*
 * Data-binding view for a menu row with a title and a selection image. Its only binding state is
 * dirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class DataBoundItemView extends BindingBase4 {

    /**
     * Maps the title and selected-image view ids to slots 1 and 2 of the array filled by
     * mapBindings; slot 0 holds the HeaderView.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public DataBoundItemView(View view) {
        // Gathers three bindings from the view tree, sized to cover slots 0 to 2.
        this(view, BindingHolder.mapBindings(view, 3, null, idToIndex));
    }

    private DataBoundItemView(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (ImageView) bindings[2]);
        ((HeaderView) bindings[0]).setTag(null);
        // The binding is tagged onto the root before invalidateAll, so the view already points to
        // it when the rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.menu_title, 1);
        idToIndex.put(R.id.sort_list_selected_img, 2);
    }
}
