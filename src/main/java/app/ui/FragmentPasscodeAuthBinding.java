package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_passcode_auth, made by ViewBinderMapper for PasscodeAuthFragment:
 * the passcode field, the biometric button, the forgotten-passcode link and the overlay that
 * FragmentObserver2 shows and hides (views tagged binding_1 to binding_4).
 */
public final class FragmentPasscodeAuthBinding extends BindingHolder {
    public final EditText passcodeInput;
    public final View biometricButton;
    public final TextView forgotPasscodeView;
    public final View overlayView;
    /** The view model PasscodeAuthFragment sets (dirty bit 1). */
    public EventViewModel viewModel;
    public long mDirtyFlags = -1L;
    /** The passcode check on each input (PinInputWatcher kind 2), made once and repointed. */
    private PinInputWatcher passcodeWatcher;

    public FragmentPasscodeAuthBinding(View view) {
        // 5 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 5, null, null));
    }

    private FragmentPasscodeAuthBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.passcodeInput = (EditText) bindings[1];
        this.biometricButton = (View) bindings[2];
        this.forgotPasscodeView = (TextView) bindings[3];
        this.overlayView = (View) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventViewModel eventViewModel = viewModel;
        if ((dirtyFlags & 3L) != 0 && eventViewModel != null) {
            if (passcodeWatcher == null) {
                passcodeWatcher = new PinInputWatcher(2);
            }
            passcodeWatcher.owner = eventViewModel;
            BindingAdapters.setTextWatcher(passcodeInput, passcodeWatcher, null, null);
        }
    }
}
