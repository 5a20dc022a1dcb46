/*
 * Configures a host `ActionView`'s end icon as a password visibility toggle: it sets the eye
 * drawable, the content description and a click listener. It also binds a focus listener to the
 * edit text, both now and whenever one is attached later. `isPasswordField` reports whether the
 * host's text is currently masked.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PasswordToggleDelegate extends MenuPresenterBase {
    public final TextChangeListener3 clickListener = new TextChangeListener3(this, 3);
    public final TextFieldBinder focusListener = new TextFieldBinder(this, 2);
    public final VisibilityCallback visibilityCallback = new VisibilityCallback();

    public PasswordToggleDelegate(ActionView actionView) {
        super(actionView);
    }

    /**
     * Returns false when no edit text is attached, so callers need not null-check the host first.
     */
    public static boolean isPasswordField(PasswordToggleDelegate delegate) {
        TextView textView = delegate.host.getEditText();
        if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            return true;
        }
        return false;
    }

    @Override
    public final void updateState() {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.design_password_eye);
        ActionView host = this.host;
        host.setEndIconDrawable(drawable);
        CharSequence text = host.getResources().getText(R.string.password_toggle_content_description);
        host.setEndIconContentDescription(text);
        host.setEndIconOnClickListener(new PasswordToggleClickListener(this));
        // The focus listener is bound both here, for edit texts attached later, and below, for one
        // already present, so it takes effect regardless of attach order.
        host.addOnEditTextAttachedListener(layout -> this.focusListener.bind(host));
        TextView editText = host.getEditText();
        if (editText != null) {
            this.focusListener.bind(host);
        }
        host.addOnEndIconChangedListener(this.visibilityCallback);
    }
}
