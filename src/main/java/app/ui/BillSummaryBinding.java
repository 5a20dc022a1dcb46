/*
 * Binds a layout whose root is a LinearLayout. The constructor collects the layout's views into a
 * six-entry array using the ids in viewIndexMap, then registers itself on the root view. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll sets
 * before it requests a rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class BillSummaryBinding extends JpkiAuthFlowBindingBase {
    /**
     * Maps each child view id to its index in the bindings array; index 0 is read as the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; starting at -1 makes a new binding report pending work.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.menu_user, 1);
        viewIndexMap.put(com.google.firebase.R.id.title, 2);
        viewIndexMap.put(R.id.yen, 3);
        viewIndexMap.put(R.id.date, 4);
        viewIndexMap.put(R.id.chbill, 5);
    }

    public BillSummaryBinding(View view) {
        this(view, BindingHolder.mapBindings(view, 6, null, viewIndexMap));
    }

    private BillSummaryBinding(View view, Object[] bindings) {
        super(null, view, 0);
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        HeaderView header = (HeaderView) bindings[1];
        TextView textView3 = (TextView) bindings[2];
        TextView textView4 = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public final boolean onFieldChange(int id, int flags, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, because hasPendingBindings only tests for zero.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
