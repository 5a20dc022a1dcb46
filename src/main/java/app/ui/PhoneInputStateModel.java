/*
 * Validates a typed string and publishes the outcome as UI state: a background drawable, an
 * error-visibility code, and clear and error flags, each held in a _u44f_10 and updated through
 * setValue. The constructor seeds the neutral state, validatePhoneNumber picks one of three
 * outcomes on each call, and resetState returns the background, error code and clear flag to
 * neutral. The neutral background depends on useDarkTheme, so that flag must be set before
 * validating or resetting for it to take effect.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ui._u44f_10;

import com.tortazo.vpoint.R;

import java.util.regex.Pattern;

public final class PhoneInputStateModel extends AuthViewModel {
    public final _u44f_10 backgroundColor;
    public final _u44f_10 errorVisibility;
    public final _u44f_10 textColor;
    public final _u44f_10 clearVisibility;
    public final _u44f_10 showError;
    public boolean isValid;
    public boolean isFocused;
    public boolean useDarkTheme;
    /** Set once the user started typing the JPKI password; until then empty input is not validated. */
    public boolean inputStarted;

    /**
     * Starts with the gray background, error code 8, textColor true, and both the clear and error
     * flags false; useDarkTheme is not consulted here.
     */
    public PhoneInputStateModel() {
        MainApplication m = MainApplication.instance;
        Context c = AppContextHolder.getInstance();
        Object dr = ColorResolver.lock;
        Drawable drawable = c.getDrawable(R.color.gray);
        backgroundColor = new _u44f_10(drawable);
        errorVisibility = new _u44f_10(8);
        textColor = new _u44f_10(Boolean.TRUE);
        clearVisibility = new _u44f_10(Boolean.FALSE);
        showError = new _u44f_10(Boolean.FALSE);
    }

    /**
     * Empty input or the literal text "null" takes the first branch. Anything else must be 6 to 16
     * characters and match the pattern, or it falls to the error state at the end. For example
     * "abc123" passes, while "abcdef" (no digit) and "ab12" (too short) both end in the error
     * state.
     */
    public final void validatePhoneNumber(String address) {
        boolean isEmpty = address.length() == 0;
        if (isEmpty || RuntimeChecks.areEqual(address, "null")) {
            errorVisibility.setValue(8);
            clearVisibility.setValue(true);
            MainApplication m = MainApplication.instance;
            Object dr = ColorResolver.lock;
            backgroundColor.setValue(AppContextHolder.getInstance().getDrawable(R.color.text_error));
            showError.setValue(false);
        } else {
            int length = address.length();
            // The range is inclusive of 6 and exclusive of 17, so 16 characters is the longest
            // accepted length.
            boolean validLength = 6 <= length && length < 17;
            if (validLength) {
                // Letters and digits only, with at least one of each
                Pattern pattern = Pattern.compile("^(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]+$");
                RuntimeChecks.checkNotNullExpressionValue(pattern, "compile(pattern)");
                if (pattern.matcher(address).matches()) {
                    errorVisibility.setValue(8);
                    clearVisibility.setValue(false);
                    MainApplication m = MainApplication.instance;
                    Context c = AppContextHolder.getInstance();
                    int color = (useDarkTheme ? R.color.row_select_country : R.color.gray);
                    Object dr = ColorResolver.lock;
                    backgroundColor.setValue(c.getDrawable(color));
                    showError.setValue(true);
                    return;
                }
            }
            // Reached on a wrong length or a failed match; this is the only path that sets the
            // error code to 0.
            clearVisibility.setValue(true);
            errorVisibility.setValue(0);
            MainApplication m = MainApplication.instance;
            Object dr = ColorResolver.lock;
            backgroundColor.setValue(AppContextHolder.getInstance().getDrawable(R.color.text_error));
            showError.setValue(false);
        }
    }

    /**
     * Leaves showError and textColor as they were.
     */
    public final void resetState() {
        MainApplication m = MainApplication.instance;
        Context c = AppContextHolder.getInstance();
        int color = (useDarkTheme ? R.color.row_select_country : R.color.gray);
        Object dr = ColorResolver.lock;
        backgroundColor.setValue(c.getDrawable(color));
        errorVisibility.setValue(8);
        clearVisibility.setValue(false);
    }
}
