package bf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingBase2;
import app.ui.ContainerLayout;
import app.ui.DataBindingBase;
import app.ui.ToolbarBinding2;
import app.ui.TypedHolder;

import com.tortazo.vpoint.R;

public final class FragmentHostBindingImpl extends ToolbarBinding2 {

    public static final TypedHolder INCLUDES = new TypedHolder(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        String[] includeNames = {"toolbar"};
        INCLUDES.setArrays(0, new int[]{2}, new int[]{R.layout.toolbar}, includeNames);
        VIEW_IDS.put(R.id.progressbar_holder, 1);
        VIEW_IDS.put(R.id.fragment_container, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentHostBindingImpl(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, INCLUDES, VIEW_IDS));
    }

    private FragmentHostBindingImpl(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (BindingBase2) bindings[2]);
        FrameLayout fragmentContainer = (FrameLayout) bindings[3];
        ((ContainerLayout) bindings[0]).setTag(null);

        if (toolbarTitle != null)
            toolbarTitle.containingBinding = this;

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbarTitle.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (toolbarTitle.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 /* toolbarTitle */ :
                BindingBase2 changedBinding = (BindingBase2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
