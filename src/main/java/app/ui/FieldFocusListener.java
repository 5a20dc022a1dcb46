/*
 * Colors and highlights a login form field as focus moves, for either the login ID or the password
 * depending on mode. On focus gain it records the view's id in the shared view model, turns the
 * highlight on and sets the selected background. On focus loss it turns the highlight off and
 * picks a neutral or error background from the field's current text. The model field must be
 * assigned before the first focus change, because it is dereferenced without a null check.
 */
package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

/**
 * Focus listener for the login ID and password fields.
 *
 * mode = 0 → login ID (validation on 6+ length)
 * otherwise → password (validation on 7+ length && isValidPassword())
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {

    /**
     * Public and non-final, so the owner assigns it after construction; a null model fails at the
     * first focus event.
     */
    public VpassLoginViewModel model;

    public final int mode;  // 0 = login ID, otherwise password

    public FieldFocusListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (mode == 0) {
            // Login ID mode
            VpassLoginViewModel viewModel = model;

            // Track focused view
            Checks.checkNotNullParameter(view, "view");
            if (hasFocus) {
                // Only focus gain updates the focused id, so the id of the view that just lost
                // focus stays until another view gains focus.
                viewModel.focused.setValue(view.getId());
            }

            LiveValue<String> field = viewModel.loginIdField;
            // String.valueOf turns a null field value into the literal text "null", which is why
            // the check below treats "null" like empty input.
            String value = String.valueOf(field.getValue());

            if (hasFocus) {
                // Focus gained
                viewModel.loginIdHighlight.postValue(true);
                viewModel.loginIdColor.setValue(
                    view.getContext().getDrawable(R.color.row_select_country));
            } else {
                // Focus lost — validate
                viewModel.loginIdHighlight.postValue(false);
                // Empty or absent input is shown gray rather than as an error, so an untouched
                // field never turns red just by losing focus.
                if (!value.isEmpty() && !Checks.areEqual(value, "null")) {
                    // The length test short-circuits: for "abc12" (length 5) isValidLoginId is
                    // never called and the field gets the error color.
                    boolean valid = value.length() >= 6 &&
                        viewModel.isValidLoginId(String.valueOf(field.getValue()));
                    if (valid) {
                        viewModel.loginIdColor.setValue(
                            view.getContext().getDrawable(R.color.gray));
                    } else {
                        viewModel.loginIdColor.setValue(
                            view.getContext().getDrawable(R.color.text_error));
                    }
                } else {
                    viewModel.loginIdColor.setValue(
                        view.getContext().getDrawable(R.color.gray));
                }
            }
        } else {
            // Password mode
            VpassLoginViewModel viewModel = model;

            Checks.checkNotNullParameter(view, "view");
            if (hasFocus) {
                viewModel.focused.setValue(view.getId());
            }

            LiveValue<String> field = viewModel.passwordField;
            String value = String.valueOf(field.getValue());

            if (hasFocus) {
                viewModel.passwordHighlight.postValue(true);
                viewModel.passwordColor.setValue(
                    view.getContext().getDrawable(R.color.row_select_country));
            } else {
                viewModel.passwordHighlight.postValue(false);
                if (!value.isEmpty() && !Checks.areEqual(value, "null")) {
                    // Same rule as the login ID but with a minimum of 7 characters and a static
                    // validator, so "abcdef" (length 6) turns red without calling isValidPassword.
                    boolean valid = value.length() >= 7 &&
                        (VpassLoginViewModel.isValidPassword(String.valueOf(field.getValue())));
                    if (valid) {
                        viewModel.passwordColor.setValue(
                            view.getContext().getDrawable(R.color.gray));
                    } else {
                        viewModel.passwordColor.setValue(
                            view.getContext().getDrawable(R.color.text_error));
                    }
                } else {
                    viewModel.passwordColor.setValue(
                        view.getContext().getDrawable(R.color.gray));
                }
            }
        }
    }
}
