/*
 * Runs one of several charge-screen actions for a CreditCardFragment, chosen by the caseIndex
 * fixed at construction. invoke is the single entry point: index 0 and any index outside 0–5 build
 * an alert dialog through configureAlertDialog, while indexes 1–5 run onClick and return
 * ActionEvent.instance. onClick reads link and KYC flags from UserPreferences to decide whether to
 * report a linked state, show a dialog, start linking, log a charge event, or open
 * ChargeMenuActivity. Every path acts on the same fragment, its view model or its host activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.TimeZone;

public final class ChargeActionHandler extends FunctionBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke, onClick and configureAlertDialog, so one class serves several
     * listeners.
     */
    public final int caseIndex;
    public final CreditCardFragment fragment;

    public ChargeActionHandler(CreditCardFragment fragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1 to 5 all forward to onClick. The index, not the argument type, decides the cast,
        // so a wrong pairing throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return configureAlertDialog((AlertDialogBuilder) obj);
            case 1:
                onClick((View) obj);
                return ActionEvent.instance;
            case 2:
                onClick((View) obj);
                return ActionEvent.instance;
            case 3:
                onClick((View) obj);
                return ActionEvent.instance;
            case 4:
                onClick((View) obj);
                return ActionEvent.instance;
            case 5:
                onClick((View) obj);
                return ActionEvent.instance;
            default:
                return configureAlertDialog((AlertDialogBuilder) obj);
        }
    }

    public final void onClick(View view) {
        int i = this.caseIndex;
        CreditCardFragment creditCardFragment = this.fragment;
        switch (i) {
            case 1:
                UserPreferences instance = UserPreferences.INSTANCE;
                // When "vpassLogin" is set, the handler reports VPASS_LINKED at once. Otherwise it
                // reports it only if one-tap point linkage is allowed and kycMethod parses to 2.
                // Every other case opens BaseActivity2.
                if (!UserPreferences.isSettingTrue("vpassLogin")) {
                    if (UserPreferences.isSettingTrue("canOneTapPointLinkageStatus")) {
                        String kycSetting = UserPreferences.getSetting("kycMethod");
                        int kycMethod = 0;
                        try {
                            // NumberFormatException is an IllegalArgumentException, so a missing
                            // or non-numeric setting leaves kycMethod at 0 and falls through to
                            // the activity launch.
                            kycMethod = Integer.parseInt(kycSetting);
                        } catch (IllegalArgumentException e) {
                            // an unknown value counts as 0
                        }
                        if (kycMethod == 2) {
                            creditCardFragment.getViewModel().linkStatusEvent.setValue(LinkStatus.VPASS_LINKED);
                            return;
                        }
                    }
                    // The activity, not the fragment, starts BaseActivity2, so the result with
                    // request code 1001 goes to the activity's onActivityResult.
                    creditCardFragment.requireActivity().startActivityForResult(new Intent(creditCardFragment.getActivity(), BaseActivity2.class), 1001);
                    // Passing 0 for both animations switches off the enter and exit transition.
                    creditCardFragment.requireActivity().overridePendingTransition(0, 0);
                    return;
                }
                creditCardFragment.getViewModel().linkStatusEvent.setValue(LinkStatus.VPASS_LINKED);
                return;
            case 2:
                creditCardFragment.getViewModel();
                // Without the SMBC identity check (one-tap KYC, which its end marks done) the
                // member is asked first: the check and link, or later (ErrorDialogAction 4).
                if (!UserPreferences.isSettingTrue("canOneTapKycStatus")) {
                    AppUtils.showDialog(creditCardFragment.requireActivity(), false, new ErrorDialogAction(4, creditCardFragment.requireActivity(), creditCardFragment), 7);
                    return;
                }
                creditCardFragment.getViewModel().startSmbcDirectLink(false);
                return;
            case 3:
                Bundle bundle = new Bundle();
                String setting;
                // The rate key and charge_method label follow a priority order. A vpass link wins,
                // then a TPOINT_LINKED status gives "tid", and anything else is logged as "smbc".
                if (UserPreferences.isVpassLinked()) {
                    setting = UserPreferences.getSetting("vpointVpassExchangeRate");
                    bundle.putString("charge_method", "vpass");
                } else if (UserPreferences.getVpassSmbcLink() == LinkStatus.TPOINT_LINKED) {
                    setting = UserPreferences.getSetting("tpointExchangeRate");
                    bundle.putString("charge_method", "tid");
                } else {
                    setting = UserPreferences.getSetting("vpointSmbcExchangeRate");
                    bundle.putString("charge_method", "smbc");
                }
                // The amount input's value is turned into a string and then parsed into a long
                // through parseAmount.
                bundle.putLong("amount", BaseChargeFragment.parseAmount(String.valueOf(creditCardFragment.getChargeCardViewModel().amountInput.getValue())));
                // An empty rate setting leaves point_exchange_rate out of the bundle. A non-empty
                // value that is not numeric makes parseDouble throw.
                if (!Checks.areEqual(setting, "")) {
                    bundle.putDouble("point_exchange_rate", Double.parseDouble(setting));
                }
                TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                // The analytics event is logged before setupViews redraws the fragment.
                AppUtilsKt.logEvent("charge_vpoint", bundle);
                creditCardFragment.setupViews();
                return;
            case 4:
                // Index 4, and index 5 through the default branch, both open the charge menu
                // screen.
                creditCardFragment.startActivity(new Intent(creditCardFragment.requireActivity(), ChargeMenuActivity.class));
                return;
            default:
                creditCardFragment.startActivity(new Intent(creditCardFragment.requireActivity(), ChargeMenuActivity.class));
                return;
        }
    }

    public final Object configureAlertDialog(AlertDialogBuilder alertDialogBuilder) {
        int i = this.caseIndex;
        CreditCardFragment creditCardFragment = this.fragment;
        switch (i) {
            case 0:
                // Index 0 shows a message-only dialog, with a single close button handled by
                // listener variant 3.
                alertDialogBuilder.params.message = creditCardFragment.getString(R.string.vt_link_failed);
                alertDialogBuilder.setPositiveButton(creditCardFragment.getString(R.string.generic_dialog_close), new VpassDialogClickListener(creditCardFragment, 3));
                return alertDialogBuilder;
            default:
                // Any other index fills the timeout dialog. It has a title, a message, an OK
                // button (listener variant 4) and a neutral help button (listener variant 5).
                DialogParams dialogParams = alertDialogBuilder.params;
                dialogParams.title = creditCardFragment.getString(R.string.charge_timeout_dialog_title);
                dialogParams.message = creditCardFragment.getString(R.string.charge_timeout_dialog_message);
                alertDialogBuilder.setPositiveButton(creditCardFragment.getString(R.string.generic_dialog_ok), new VpassDialogClickListener(creditCardFragment, 4));
                alertDialogBuilder.setNeutralButton(creditCardFragment.getString(R.string.charge_timeout_dialog_help_button), new VpassDialogClickListener(creditCardFragment, 5));
                return alertDialogBuilder;
        }
    }
}
