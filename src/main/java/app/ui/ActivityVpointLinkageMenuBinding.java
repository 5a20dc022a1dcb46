/*
 * Binds the activity_vpoint_linkage_menu layout, which has no variables of its own. The
 * constructor maps five slots, with the toolbar include placed at slot 3 as a child binding. The
 * only dirty bit is a full rebind. Every invalidate, lifecycle owner and execute call is forwarded
 * to the included statusView binding, and executeBindings does nothing beyond clearing the flag
 * and flushing that child.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_vpoint_linkage_menu, made by ViewBinderMapper for
 * VpointLinkageMenuActivity: the linkage card, the button, the included toolbar's binding and the
 * title text.
 */
public final class ActivityVpointLinkageMenuBinding extends PasscodeResetBinding {
    public static final TypedHolder INCLUDES = new TypedHolder(5);
    public long dirtyFlags = -1L;

    static {
        // For the root (index 0), slot 3 is filled by inflating R.layout.toolbar as an included
        // binding tagged "toolbar".
        INCLUDES.setArrays(0, new int[]{3}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
    }

    public ActivityVpointLinkageMenuBinding(View view) {
        // 5 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 5, INCLUDES, null));
    }

    private ActivityVpointLinkageMenuBinding(View view, Object[] bindings) {
        // Slot 3 arrives as the include's binding, not as a view, which is why its tag is the only
        // one not cleared below.
        super(null, view, (HeaderedCardView) bindings[1], (View) bindings[2], (BindingBase2) bindings[3],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
        if (statusView != null && statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit this binding uses, meaning rebind everything.
            dirtyFlags = 1L;
        }
        if (statusView != null) {
            statusView.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (statusView != null) {
            statusView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view takes a bound value here, so clearing the flags is the whole of this binding's
        // own work.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (statusView != null) {
            statusView.executePendingBindings();
        }
    }
}
