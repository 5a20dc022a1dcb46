/*
 * Serves the eKYC charge fragment through one function object whose kind picks the work. invoke
 * passes its argument on as an AlertDialogBuilder for kinds 0 and 1 and as a View for any other
 * kind, so the caller must hand over the matching type. Dialog kinds return the filled builder.
 * Click kinds return ActionEvent.instance. Buttons get a ChargeEkycErrorButtonListener on the same
 * fragment, and the listener's own kind decides what each button does.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ErrorDialogSetup extends FunctionBase implements SuspendFunction2 {

    public final ChargeEkycFragment fragment;
    // 0 and 1 build the error dialog, 2 and above handle view clicks.
    public final int kind;

    public ErrorDialogSetup(ChargeEkycFragment chargeEkycFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = chargeEkycFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 reach the same builder code, and buildErrorDialog itself tells them apart.
        switch (this.kind) {
            case 0:
                return buildErrorDialog((AlertDialogBuilder) obj);
            case 1:
                return buildErrorDialog((AlertDialogBuilder) obj);
            case 2:
                onClick((View) obj);
                return ActionEvent.instance;
            default:
                onClick((View) obj);
                return ActionEvent.instance;
        }
    }

    /**
     * Kind 0 adds a negative other-method button and a positive back-to-home button, with listener
     * kinds 0 and 1. Any other kind adds only the positive button, with listener kind 2. The
     * builder is returned unchanged for chaining.
     */
    public final Object buildErrorDialog(AlertDialogBuilder alertDialogBuilder) {
        ChargeEkycFragment chargeEkycFragment = this.fragment;
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setTitle(R.string.jpki_identity_verification_error_title);
                alertDialogBuilder.setMessage(R.string.jpki_identity_verification_error_description);
                alertDialogBuilder.setNegativeButton(R.string.jpki_identity_verification_error_other_method_button, new ChargeEkycErrorButtonListener(chargeEkycFragment, 0));
                alertDialogBuilder.setPositiveButton(R.string.jpki_identity_verification_error_back_to_home_button, new ChargeEkycErrorButtonListener(chargeEkycFragment, 1));
                break;
            default:
                RuntimeChecks.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setTitle(R.string.jpki_identity_verification_error_title);
                alertDialogBuilder.setMessage(R.string.jpki_identity_verification_error_description);
                alertDialogBuilder.setPositiveButton(R.string.jpki_identity_verification_error_back_to_home_button, new ChargeEkycErrorButtonListener(chargeEkycFragment, 2));
                break;
        }
        return alertDialogBuilder;
    }

    /**
     * Kind 2 opens the FAQ page. Every other kind tries to start the eKYC screen.
     */
    public final void onClick(View view) {
        ChargeEkycFragment chargeEkycFragment = this.fragment;
        switch (this.kind) {
            case 2:
                RuntimeChecks.checkNotNullParameter(view, "it");
                String string = chargeEkycFragment.getString(R.string.vpass_ekyc_faq_base_url);
                String string2 = chargeEkycFragment.getString(R.string.vpass_ekyc_faq_url);
                // The address is the base string followed by the path string, joined with nothing
                // in between.
                BaseFragment.openUrl(chargeEkycFragment, string.concat(string2));
                return;
            default:
                RuntimeChecks.checkNotNullParameter(view, "it");
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                // If eKYC is unavailable, the fragment shows its notice and no activity is
                // started.
                if (!UserPreferences.isAvailableEkyc()) {
                    chargeEkycFragment.showEkycUnavailable();
                } else if (chargeEkycFragment.sharedViewModel != null) {
                    FragmentActivity activity = chargeEkycFragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then the start
                    // is skipped without error.
                    if (activity != null) {
                        chargeEkycFragment.startActivity(new Intent(activity, EkycActivity.class));
                    }
                } else {
                    // An unset sharedViewModel throws here before any screen is opened.
                    RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
        }
    }
}
