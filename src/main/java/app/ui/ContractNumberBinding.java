/*
 * Binds a contract-number screen: view lookup fills an eight-slot array holding the root, the
 * included toolbar and six id-mapped views, and the constructor hands those views to the base
 * binding. Dirty bits, together with the included toolbar binding, decide when rebinding is
 * pending. invalidateAll, onFieldChange and executeBindings share mDirtyFlags under the instance
 * lock.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class ContractNumberBinding extends ContractNumberBindingBase {
    public static final TypedHolder includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 1 holds the included toolbar layout; slots 2 to 7 come from the id map below.
        TypedHolder includeMap = new TypedHolder(8);
        includedLayouts = includeMap;
        includeMap.setArrays(0, new int[]{1}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.contract_number_container, 3);
        sViewsWithIds.put(R.id.connect_number_label, 4);
        sViewsWithIds.put(R.id.contract_number, 5);
        sViewsWithIds.put(R.id.need_connect_number, 6);
        sViewsWithIds.put(R.id.btn_copy_and_goto_promise, 7);
    }

    public ContractNumberBinding(View view) {
        this(view, BindingHolder.mapBindings(view, 8, includedLayouts, sViewsWithIds));
    }

    private ContractNumberBinding(View view, Object[] objArr) {
        super(null, view, (ImageViewBase) objArr[7], (ImageViewBase) objArr[5], (LinearLayout) objArr[3], (BindingBase2) objArr[1], (WebView) objArr[2]);
        // -1 marks every bit dirty until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((HeaderView) objArr[0]).setTag(null);
        DataBindingBase holder = this.holder;
        if (holder != null) holder.containingBinding = this;
        // Tagging the root view with this binding lets the binding be found again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Rebinding is pending if this binding or the included toolbar binding has unapplied
            // changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.holder.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.holder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 with property 0 sets dirty bit 1; any other change returns false.
        if (i != 0) return false;
        BindingBase2 bindingBase2 = (BindingBase2) obj;
        if (i2 != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so clearing the flags and flushing the
        // toolbar binding is the whole update.
        this.holder.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.holder.requestRebind();
        executeBindings();
    }
}
