/*
 * Holds the two views NotificationDetailPagerFragment reads: the back button, found by the id
 * btn_back at slot 1, and the pager, a tagged view at slot 2 stored in contentBinding. The
 * constructor clears the tags of the root and the pager, registers itself on the root and starts a
 * rebind. With no variables bound, the single dirty flag only marks a pending pass that
 * executeBindings clears.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_notification_detail_pager, made by ViewBinderMapper for
 * NotificationDetailPagerFragment: the back button and the pager of notification details.
 */
public final class FragmentNotificationDetailPagerBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final IconButton btnBack;
    /**
     * Holds the view at slot 2 cast to TouchBase; unlike the gift code input screen's
     * contentBinding, no rebind or lifecycle call is forwarded to it.
     */
    public final TouchBase contentBinding;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.btn_back, 1);
    }

    public FragmentNotificationDetailPagerBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, viewIds));
    }

    private FragmentNotificationDetailPagerBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.btnBack = (IconButton) bindings[1];
        this.contentBinding = (TouchBase) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the whole state: set here, cleared in executeBindings.
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }
}
