package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End-icon change listener of PasswordToggleDelegate: when the field stops using the password
 * eye, its text is masked again, so a password never stays visible without the toggle.
 */
public final class VisibilityCallback implements TextInputLayout.OnEndIconChangedListener {
    @Override
    public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
