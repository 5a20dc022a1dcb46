/*
 * Maps the prepaid card web layout into three slots, keeps the toolbar's include binding and tags
 * the root with this binding. Its own dirty flag goes to 1 on invalidateAll and back to 0 in
 * executeBindings without writing to any view; every step also reaches the toolbar binding when it
 * is present, and hasPendingBindings is true while either is pending.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_prepaid_card_web, made by ViewBinderMapper for
 * PrepaidCardWebActivity: the included toolbar's binding above the fragment container.
 */
public final class ActivityPrepaidCardWebBinding extends BindingHolder {
    public static final TypedHolder INCLUDES = new TypedHolder(3);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ToolbarBinding toolbarLayout;
    public long dirtyFlags = -1L;

    static {
        // Root layout index 0 includes the toolbar layout into slot 1; the fragment container is
        // found by id into slot 2 but is not kept as a field.
        INCLUDES.setArrays(0, new int[]{1}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        viewIds.put(R.id.fragment_container, 2);
    }

    public ActivityPrepaidCardWebBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 3, INCLUDES, viewIds));
    }

    private ActivityPrepaidCardWebBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The toolbar slot may be null, so each use checks it first.
        if (toolbarLayout != null && toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The toolbar is invalidated before the rebind request so that the next pass, which runs
        // executeBindings, also binds it.
        if (toolbarLayout != null) {
            toolbarLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (toolbarLayout != null) {
            toolbarLayout.setLifecycleOwner(lifecycleOwner);
        }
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
        if (toolbarLayout != null) {
            toolbarLayout.executePendingBindings();
        }
    }
}
