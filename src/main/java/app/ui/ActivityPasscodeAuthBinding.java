/*
 * Binds the passcode screen's layout and passes each binding step on to the included toolbar's
 * binding. The constructor maps three slots (0 the root, 1 the fragment container, 2 the toolbar
 * include). invalidateAll, setLifecycleOwner and executeBindings each repeat on toolbar, and
 * hasPendingBindings falls back to the toolbar's state when this binding's own flag is clear.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of layout activity_passcode_auth (PasscodeAuthActivity): the fragment container and the
 * included toolbar, whose binding is made from the include's root. It binds no variables.
 */
public final class ActivityPasscodeAuthBinding extends CardPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityPasscodeAuthBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private ActivityPasscodeAuthBinding(View view, Object[] bindings) {
        // The toolbar slot holds the include's root view, so ViewBindings.bind builds its binding
        // from that view; the container slot is passed on as a plain View.
        super(null, view, (View) bindings[1], (BindingBase2) ViewBindings.bind((View) bindings[2]));
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The toolbar is invalidated before the rebind request, so the next pass also runs the
        // toolbar's bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        toolbar.executePendingBindings();
    }
}
