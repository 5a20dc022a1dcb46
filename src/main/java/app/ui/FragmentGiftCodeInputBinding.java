package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_gift_code_input, made by ViewBinderMapper for
 * GiftCodeInputFragment2, which sets viewModel (dirty bit 0x80): the gift code fields, the
 * usage-over notice (slot 6, GiftUseCountOverBinding), the switch to scanning and the
 * accept button.
 */
public final class FragmentGiftCodeInputBinding extends ChargeFragmentBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.input_gift_number, 2);
        viewIds.put(R.id.gift_use_count_over, 6);
    }

    public FragmentGiftCodeInputBinding(View view) {
        // 10 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 10, null, viewIds));
    }

    private FragmentGiftCodeInputBinding(View view, Object[] bindings) {
        super(null, view, (ButtonBinding2) bindings[1], (ButtonBinding) bindings[2], (ActionView) bindings[3],
                (AnimatedView2) bindings[4], (LinearLayout) bindings[5], new GiftUseCountOverBinding((View) bindings[6]),
                (HeaderView) bindings[7], (View) bindings[8], (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        contentBinding.containingBinding = this;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding != null && contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        if (contentBinding != null) {
            contentBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (contentBinding != null) {
            contentBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (contentBinding != null) {
            contentBinding.executePendingBindings();
        }
    }
}
