package app.ui;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class FragmentContainerBinding extends ViewBindingBase {

    public static final TypedHolder includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        TypedHolder typedHolder = new TypedHolder(4);
        includedLayouts = typedHolder;
        typedHolder.setArrays(0, new int[]{2}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressbar_holder, 1);
        sparseIntArray.put(R.id.fragment_container, 3);
    }

    public FragmentContainerBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.contentBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    private FragmentContainerBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[1], (ToolbarBinding) objArr[2]);
        FragmentHostView fragmentContainer = (FragmentHostView) objArr[3];
        this.mDirtyFlags = -1L;
        ((AmountField) objArr[0]).setTag(null);
        DataBindingBase dataBindingBase = this.contentBinding;
        if (dataBindingBase != null) {
            dataBindingBase.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
