package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_vpass_login, made by ViewBinderMapper for the Vpass login screen:
 * its views in VpassLoginBinding's order; the password and login id fields write their text into
 * the VpassLoginViewModel through LoginMessageTask.
 */
public final class ActivityVpassLoginBinding extends VpassLoginBinding {
    /** Writes the password field's text into the view model (LoginMessageTask kind 0). */
    public final LoginMessageTask passwordChanged;
    /** Writes the login id field's text into the view model (LoginMessageTask kind 1). */
    public final LoginMessageTask loginIdChanged;
    public long dirtyFlags = -1L;

    public ActivityVpassLoginBinding(View view) {
        // 17 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 17, null, null));
    }

    private ActivityVpassLoginBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (ButtonView) bindings[2], (ButtonBinding) bindings[3],
                (ButtonBinding) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (ActionView) bindings[9], (ActionView) bindings[10],
                (HeaderView) bindings[11], (LineHeightTextView) bindings[12],
                (LineHeightTextView) bindings[13], (LineHeightTextView) bindings[14], (TextView) bindings[15],
                (ImageViewBase) bindings[16]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.passwordChanged = new LoginMessageTask(this, 0);
        this.loginIdChanged = new LoginMessageTask(this, 1);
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
            dirtyFlags = 1L;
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
        // Bit 1 is a full rebind: the two text fields get the listeners that write their text back.
        if ((flags & 1L) != 0) {
            BindingAdapters.setTextWatcher(passwordBinding, null, null, passwordChanged);
            BindingAdapters.setTextWatcher(loginSwitchBinding, null, null, loginIdChanged);
        }
    }
}
