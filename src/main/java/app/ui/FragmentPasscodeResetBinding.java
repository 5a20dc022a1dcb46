package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_passcode_reset, made by ViewBinderMapper for PasscodeResetFragment:
 * the passcode field and the birth date and phone number input layouts whose errors
 * FieldFocusObserver shows (slots 3 and 4, views tagged binding_3 and binding_4).
 */
public final class FragmentPasscodeResetBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final EditText passcodeInput;
    public final ActionView birthDateLayout;
    public final ActionView phoneLayout;
    /** The view model PasscodeResetFragment sets (dirty bit 1). */
    public StateHolder viewModel;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.prompt, 1);
        viewIds.put(R.id.passcode_input, 2);
    }

    public FragmentPasscodeResetBinding(View view) {
        // 5 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 5, null, viewIds));
    }

    private FragmentPasscodeResetBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.passcodeInput = (EditText) bindings[2];
        this.birthDateLayout = (ActionView) bindings[3];
        this.phoneLayout = (ActionView) bindings[4];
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The passcode field's watcher (PinInputWatcher kind 3) follows the view model.
        if ((flags & 3L) != 0) {
            PinInputWatcher watcher = null;
            if (viewModel != null) {
                watcher = new PinInputWatcher(3);
                watcher.owner = viewModel;
            }
            BindingAdapters.setTextWatcher(passcodeInput, watcher, null, null);
        }
    }

    /** The prompt above the passcode field (id prompt): asks for the new passcode or its confirmation. */
    public final android.widget.TextView prompt() {
        return (android.widget.TextView) root.findViewById(R.id.prompt);
    }

    /** The hint under the passcode field (id passcode_hint), shown when the second entry does not match. */
    public final View hintView() {
        return root.findViewById(R.id.passcode_hint);
    }
}
