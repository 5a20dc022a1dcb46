/*
 * Binding for a banner layout that has no variables to bind: slots 1 and 2 come from the two view
 * ids below, and slot 0 is passed to ChargeBindingBase as the container. Its dirty flag is only
 * set by invalidateAll and only cleared by executeBindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class BannerImageBinding
        extends ChargeBindingBase {

    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.banner_no_image, 1);
        VIEW_INDICES.put(R.id.banner_image, 2);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public BannerImageBinding(View view) {
        this(view, BindingHolder.mapBindings(view, 3, null, VIEW_INDICES));
    }

    private BannerImageBinding(View view, Object[] bindings) {
        super(null, view, (AppImageView) bindings[2], (LinearLayout) bindings[1],
                (ContainerLayout) bindings[0]);

        container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings,
        // which only clears the flag.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int arg, Object value) {
        // Nothing is registered for observation here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
