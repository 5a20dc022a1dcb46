/*
 * Handles three click actions on the payment setup screen, chosen by the `index` given at
 * construction. All three reach the screen's parent `GpayDialog` through `getParentFragment`.
 * Index 0 starts card provisioning or shows payment setup, then launches a follow-up coroutine on
 * the main dispatcher. Index 1 opens the wallet app or shows payment setup. Any other index opens
 * the system NFC settings and logs the attempt. `invoke` adapts the handler to a one-argument
 * function by casting its argument to `View`.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.TimeZone;

public final class PaymentClickHandler extends LambdaBase implements Transformer5 {
    public final int index;
    public final GpaySetupFragment fragment;

    public PaymentClickHandler(GpaySetupFragment gpaySetupFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = gpaySetupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing; the real choice by `index` happens inside `onClick`.
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        int i = this.index;
        GpaySetupFragment gpaySetupFragment = this.fragment;
        switch (i) {
            case 0:
                RuntimeHelpers.checkNotNullParameter(view, "it");
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                // Provisioning runs only when both settings are true; otherwise the fragment falls
                // back to its payment setup screen.
                if (SettingsRepository.isSettingTrueDefaultOn("is_available_google_pay") && SettingsRepository.isSettingTrueDefaultOn("is_available_google_pay_visa_provisioning")) {
                    // The cast throws `ClassCastException` if the parent fragment is some other
                    // type; a null parent simply skips the launch.
                    GpayDialog gpayDialog = (GpayDialog) gpaySetupFragment.getParentFragment();
                    if (gpayDialog != null) {
                        ChargeFormState formState = gpayDialog.formState;
                        if (formState != null) {
                            // The coroutine runs in the application's scope, not the dialog's, and
                            // it is skipped if the dialog has no form state.
                            RuntimeHelpers.launch(formState.application.getScope(), null, new CreateOpcContinuation(formState, null), 3);
                        }
                    }
                } else {
                    gpaySetupFragment.showPaymentSetup();
                }
                // An uninitialised `viewModel` throws here after provisioning or setup has already
                // been started.
                if (gpaySetupFragment.viewModel == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                RuntimeHelpers.launch(CoroutineDispatchers.MAIN, null, new ResendCodeLambda(null), 3);
                break;
            case 1:
                RuntimeHelpers.checkNotNullParameter(view, "it");
                SettingsRepository settingsRepository2 = SettingsRepository.INSTANCE;
                // If the setting is on but there is no parent dialog, nothing happens: the wallet
                // app is not opened and setup is not shown.
                if (SettingsRepository.isSettingTrueDefaultOn("is_available_google_pay")) {
                    GpayDialog gpayDialog2 = (GpayDialog) gpaySetupFragment.getParentFragment();
                    if (gpayDialog2 != null) {
                        TimeZone timeZone2 = AppUtilsKt.JAPAN_TIME_ZONE;
                        Context context = gpayDialog2.requireContext();
                        RuntimeHelpers.checkNotNullExpressionValue(context, "requireContext()");
                        // The external app is identified only by this package name.
                        AppUtilsKt.openExternalApp(context, "com.google.android.apps.walletnfcrel");
                        break;
                    }
                } else {
                    gpaySetupFragment.showPaymentSetup();
                }
                break;
            default:
                RuntimeHelpers.checkNotNullParameter(view, "it");
                GpayDialog gpayDialog3 = (GpayDialog) gpaySetupFragment.getParentFragment();
                if (gpayDialog3 != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.NFC_SETTINGS");
                    gpayDialog3.startActivity(intent);
                }
                // The event is logged even when there is no parent dialog and no settings screen
                // was opened.
                Bundle bundle = new Bundle();
                bundle.putString("from", "visa_tutorial_payment");
                TimeZone timeZone3 = AppUtilsKt.JAPAN_TIME_ZONE;
                AppUtilsKt.logScreenEvent("nfc_setting_attempted", bundle);
                break;
        }
    }
}
