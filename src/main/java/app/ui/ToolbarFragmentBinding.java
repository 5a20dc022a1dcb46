/*
 * Binding for a layout that includes a toolbar layout next to a progress bar holder and a fragment
 * container. The static tables tell mapBindings where each view and the include go among four
 * slots. The included toolbar binding becomes contentBinding, to which this class forwards
 * rebinding and lifecycle calls. In mDirtyFlags, bit 1 marks a change to the include's field 0 and
 * bit 2 marks invalidateAll.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

public final class ToolbarFragmentBinding extends ViewBindingBase {

    public static final TypedHolder INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        TypedHolder holder = new TypedHolder(4);
        INCLUDES = holder;
        // For slot 0, the toolbar layout is included at binding index 2 with tag "toolbar".
        holder.setArrays(0, new int[]{2}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});

        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.progressbar_holder, 1);
        views.put(R.id.fragment_container, 3);
    }

    public ToolbarFragmentBinding(View root) {
        this(root, mapBindings(root, 4, INCLUDES, sViewsWithIds));
    }

    private ToolbarFragmentBinding(View root, Object[] bindings) {
        // Slot 1 becomes the view kept as rootView and slot 2 the included toolbar binding.
        super(null, root, (View) bindings[1], (BindingBase2) bindings[2]);

        // invalidateAll at the end overwrites this with 2.
        mDirtyFlags = -1L;

        FrameLayout container = (FrameLayout) bindings[3];

        AmountField holder = (AmountField) bindings[0];
        holder.setTag(null);

        if (contentBinding != null) {
            contentBinding.containingBinding = this;
        }

        // Tagging the root lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits; otherwise the included binding decides.
            if (mDirtyFlags != 0) return true;
        }

        return contentBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object obj) {
        if (index != 0) {
            return false;
        }
        BindingBase2 binding = (BindingBase2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views itself, so executing only clears its flags and runs the
        // include's bindings.
        contentBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
}
