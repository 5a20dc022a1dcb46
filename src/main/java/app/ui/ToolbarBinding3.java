package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ToolbarBinding3 extends GiftChargeBinding2 {

    /**
     * Slots 1 to 4 hold the views below; slot 0 is the root ContainerLayout, whose tag is cleared
     * in the constructor.
     */
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.toolbar, 1);
        VIEW_INDICES.put(R.id.ic_close, 2);
        VIEW_INDICES.put(R.id.ic_help, 3);
        VIEW_INDICES.put(R.id.fragment_container, 4);
    }

    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding3(View view) {
        Object[] bindings = BindingHolder.mapBindings(view, 5, null, VIEW_INDICES);
        FragmentContainer fragmentContainer = (FragmentContainer) bindings[4];
        AppImageView icClose = (AppImageView) bindings[2];
        AppImageView icHelp = (AppImageView) bindings[3];
        ContainerLayout toolbar = (ContainerLayout) bindings[1];
        // Only the close and help icons are handed to super.
        super(null, view, icClose, icHelp);

        ((ContainerLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean isDirty() {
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes isDirty true; this binding uses 2 where BannerImageBinding
            // uses 1.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }
}
