/*
 * Binds a layout whose root is read as a HeaderView. The constructor collects six views by the ids
 * in viewIndexMap and hands entries 1 to 5 to BaseDetailBinding. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll sets before it requests a rebind.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class WalkthroughBinding extends BaseDetailBinding {
    /**
     * Maps each child view id to its index in the bindings array; indexes 1 to 5 become the
     * superclass constructor's view arguments.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starting at -1 makes a freshly built binding report pending bindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.tv_skip, 1);
        viewIndexMap.put(R.id.viewpager, 2);
        viewIndexMap.put(R.id.layout_next, 3);
        viewIndexMap.put(R.id.indicator, 4);
        viewIndexMap.put(R.id.tv_next, 5);
    }

    public WalkthroughBinding(View root) {
        this(root, BindingHolder.mapBindings(root, 6, null, viewIndexMap));
    }

    private WalkthroughBinding(View root, Object[] bindings) {
        super(null, root,
                (IndexAdapter) bindings[4],
                (AmountField) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (ViewPager2) bindings[2]);
        ((HeaderView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value marks a rebind as pending, because hasPendingBindings only tests
            // for zero.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
