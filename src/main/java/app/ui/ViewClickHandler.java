/*
 * A single function object whose behaviour depends on kind, serving SecurityMenuActivity. Kinds 0,
 * 1 and 2 treat the argument as a View and go to onClick. Any other kind treats it as an
 * AlertDialogBuilder and fills in the biometric failure title, message and OK button. In onClick,
 * kind 0 opens the system security settings, kind 1 opens a URL from a string resource, and other
 * kinds open passcode authentication or show an error. Every branch except the error one first
 * sets the static SecurityMenuActivity.resumeLoaded flag.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ViewClickHandler extends FunctionBase implements SuspendFunction2 {
    public final int kind;
    public final SecurityMenuActivity activity;

    public ViewClickHandler(SecurityMenuActivity securityMenuActivity, int i) {
        // Passes 1 to FunctionBase, matching the single argument invoke takes.
        super(1);
        this.kind = i;
        this.activity = securityMenuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Click kinds return Unit, while the dialog kind returns the configured builder itself.
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unitValue;
            case 1:
                onClick((View) obj);
                return unitValue;
            case 2:
                onClick((View) obj);
                return unitValue;
            // Reached for any kind other than 0, 1 or 2, including negatives. The argument must
            // then be an AlertDialogBuilder, or the cast throws.
            default: {
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) obj;
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                Context context = this.activity;
                String title = context.getString(R.string.biometric_auth_error_dialog_title);
                DialogParams dialogParams = alertDialogBuilder.params;
                dialogParams.title = title;
                dialogParams.message = context.getString(R.string.biometric_auth_failed);
                // The OK button uses the activity as context and DialogClickAction kind 4 as its
                // action.
                alertDialogBuilder.setPositiveButton(context.getString(R.string.generic_dialog_ok), new DialogClickAction(context, 4));
                return alertDialogBuilder;
            }
        }
    }

    public final void onClick(View view) {
        int i = this.kind;
        SecurityMenuActivity securityMenuActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // resumeLoaded is static, so setting it here affects every SecurityMenuActivity
                // instance, not just this one.
                SecurityMenuActivity.resumeLoaded = true;
                securityMenuActivity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                SecurityMenuActivity.resumeLoaded = true;
                // The URL is resolved from a string resource by the activity before being handed
                // to openUrl.
                securityMenuActivity.openUrl(securityMenuActivity.getVpassUrl(R.string.vpass_vpoint_menu_secure_about_visa_secure_url));
                return;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // An unset viewModel throws the uninitialized-property exception before either
                // branch below runs.
                if (securityMenuActivity.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                // If all-prepaid is available but the is_available_id_pin flag is false, the
                // network error is shown and resumeLoaded is left unchanged. Otherwise the
                // passcode screen opens.
                if (SettingsRepository.isAvailableAllPrepaid() && !SettingsRepository.getFlag("is_available_id_pin")) {
                    securityMenuActivity.showNetworkError();
                } else {
                    SecurityMenuActivity.resumeLoaded = true;
                    Intent intent = new Intent(securityMenuActivity, PasscodeAuthActivity.class);
                    // Its result goes to ResultListener2 kind 1.
                    ActivityResultLauncher launcher = securityMenuActivity.idPinCheckLauncher;
                    Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026      }\n                }");
                    launcher.launch(intent);
                    // Called right after launch, so slide_up animates the incoming screen; 0 means
                    // this screen gets no exit animation.
                    securityMenuActivity.overridePendingTransition(R.anim.slide_up, 0);
                }
                return;
            }
        }
    }
}
