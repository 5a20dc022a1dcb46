/*
 * Binding for a summary row that shows a SummaryItem's title and subtitle in two TextViews.
 * Pending work is tracked as bits in mDirtyFlags. invalidateAll sets them and requests a rebind,
 * and hasPendingBindings reports whether any are set. executeBindings takes and clears them under
 * the same lock before writing the texts.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class TransactionItemBinding extends SummaryBinding {

    /**
     * Starts with every bit set until the constructor's call to invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 3, null, null));
    }

    private TransactionItemBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((AmountField) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means an invalidation that arrives
            // while the texts are being set leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelSubtitle = null;
        String viewModelTitle = null;
        final SummaryItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, both strings stay null and are still passed to bindText.
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
                viewModelSubtitle = viewModel.subtitle;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.titleView, viewModelTitle);
            BindingAdapters.bindText(this.subtitleView, viewModelSubtitle);
        }
    }
}
