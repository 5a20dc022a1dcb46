package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password eye of PasswordToggleDelegate: each tap shows a masked password or masks a shown
 * one, keeping the cursor where it was.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final PasswordToggleDelegate delegate;

    public PasswordToggleClickListener(PasswordToggleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        EditText editText = delegate.host.getEditText();
        if (editText == null) {
            return;
        }
        int selection = editText.getSelectionEnd();
        if (PasswordToggleDelegate.isPasswordField(delegate)) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        delegate.host.refreshEndIconDrawableState();
    }
}
