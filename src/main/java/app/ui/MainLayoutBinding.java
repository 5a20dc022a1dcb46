/*
 * Binds the phone-number-update activity layout, whose slots hold the root, the fragment container
 * and the included toolbar's binding. The layout has no expressions, so this binding only tracks
 * one dirty flag. It forwards pending checks, invalidation, lifecycle owner and execution to the
 * toolbar child binding (toolbarTitle).
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_phone_number_update, made by ViewBinderMapper for
 * PhoneNumberUpdateActivity: the fragment container and the included toolbar's binding.
 */
public final class MainLayoutBinding extends ToolbarBinding2 {
    /**
     * Declares the include in the root (slot 0): its tag "toolbar" and layout toolbar put that
     * include's binding into slot 2, which the constructor casts to BindingBase2.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(3);
    /**
     * Maps the fragment_container id to slot 1, so mapBindings finds that view by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setArrays(0, new int[]{2}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        viewIds.put(R.id.fragment_container, 1);
    }

    public MainLayoutBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 3, INCLUDES, viewIds));
    }

    private MainLayoutBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (BindingBase2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
        // The child's pending bindings count as this binding's too.
        if (toolbarTitle != null && toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidates the child as well, so the next rebind refreshes the toolbar.
        if (toolbarTitle != null) {
            toolbarTitle.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (toolbarTitle != null) {
            toolbarTitle.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flag under the lock, then runs the child's bindings outside the
        // lock.
        if (toolbarTitle != null) {
            toolbarTitle.executePendingBindings();
        }
    }
}
