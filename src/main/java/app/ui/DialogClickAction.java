/*
 * Serves many dialogs through one DialogInterface.OnClickListener: the constructor stores a target
 * object and a case number, and onClick switches on that number, casts the target to the matching
 * screen class and runs that screen's button action. Each case number must be paired with a target
 * of the right class, or the cast throws ClassCastException. Numbers 0 to 8 have their own
 * branches, and any other number falls to the default branch, which expects a
 * PhoneNumberUpdateActivity. Several branches read a late-set viewModel or binding and raise an
 * uninitialised-property error while it is still null.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.util.ArrayList;
import java.util.TimeZone;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class DialogClickAction implements DialogInterface.OnClickListener {

    /**
     * Screen that the chosen branch casts and acts on; its required class depends on caseId.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; values outside 0 to 8 all take the default branch.
     */
    public final int caseId;

    public DialogClickAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored except in case 1, so the same action runs for
        // whichever button this listener is attached to.
        switch (caseId) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) target;
                AppUtils.checkNotNullParameter(activity, "$it");
                // Request code 1001 lets the activity tell this result apart in onActivityResult;
                // overridePendingTransition(0, 0) comes after the start so the new screen appears
                // without animation.
                activity.startActivityForResult(new Intent(activity, BaseActivity2.class), 1001);
                activity.overridePendingTransition(0, 0);
                return;
            }
            case 1: {
                GiftCodeInputFragment giftCodeInputFragment = (GiftCodeInputFragment) target;
                AppUtils.checkNotNullParameter(giftCodeInputFragment, "this$0");
                int i = GiftCodeInputFragment.DEFAULT_INDEX;
                // The input is cleared before the dialog is dismissed explicitly.
                giftCodeInputFragment.clearInput();
                dialog.dismiss();
                return;
            }
            case 2: {
                JpkiCertificationActivity accountEditActivity = (JpkiCertificationActivity) target;
                AppUtils.checkNotNullParameter(accountEditActivity, "this$0");
                FlowViewModel flowViewModel = accountEditActivity.viewModel;
                if (flowViewModel != null) {
                    // The account is cleared in the view model before the back stack is popped, so
                    // the previous fragment never shows the old account.
                    flowViewModel.clearAccount();
                    accountEditActivity.getSupportFragmentManager().popBackStack();
                    return;
                } else {
                    // If the helper returned, throw null would raise a NullPointerException, so an
                    // uninitialised viewModel never falls through silently; the same pattern ends
                    // the other null branches.
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 3: {
                ChargeMenuActivity chargeMenuActivity = (ChargeMenuActivity) target;
                AppUtils.checkNotNullParameter(chargeMenuActivity, "this$0");
                // The URL comes from a string resource passed through the activity's own URL
                // builder before it is opened.
                chargeMenuActivity.openUrl(chargeMenuActivity.getVpassUrl(R.string.vpass_vpoint_charge_faq));
                return;
            }
            case 4: {
                SecurityMenuActivity securityMenuActivity = (SecurityMenuActivity) target;
                AppUtils.checkNotNullParameter(securityMenuActivity, "this$0");
                HeaderBinding headerBinding = securityMenuActivity.binding;
                if (headerBinding != null) {
                    // Unchecks the header's closeButton, undoing the checked state the user set
                    // before the dialog appeared.
                    headerBinding.closeButton.setChecked(false);
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                AccountDeleteAgreeFragment accountDeleteAgreeFragment = (AccountDeleteAgreeFragment) target;
                AppUtils.checkNotNullParameter(accountDeleteAgreeFragment, "this$0");
                NumberInputViewModel numberInputViewModel = accountDeleteAgreeFragment.viewModel;
                if (numberInputViewModel != null) {
                    // Runs the error-dialog work in the application's scope rather than the
                    // fragment's.
                    AppUtils.launchScoped(numberInputViewModel.application.getScope(), null, new ShowErrorDialog2(numberInputViewModel, null), 3);
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 6: {
                NotificationListFragment notificationListFragment = (NotificationListFragment) target;
                AppUtils.checkNotNullParameter(notificationListFragment, "this$0");
                // Only the null check uses the fragment's viewModel; the loop below goes through
                // static NotificationViewModel methods.
                if (notificationListFragment.viewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                for (NotificationPushItemResponse response
                        : (ArrayList<NotificationPushItemResponse>) NotificationViewModel.getNotifications()) {
                    // Marks each notification as read one by one, then logs a single
                    // read_all_announcement event and refreshes the list with null.
                    NotificationViewModel.markAsRead(response);
                }
                TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                DisplayUtils.logEvent("read_all_announcement", null);
                notificationListFragment.refreshList(null);
                return;
            }
            case 7: {
                BiometricPasscodeActivity biometricPasscodeActivity = (BiometricPasscodeActivity) target;
                AppUtils.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                ContentBinding3 contentBinding3 = biometricPasscodeActivity.viewModel;
                if (contentBinding3 != null) {
                    contentBinding3.resetState();
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    // Biometric use is switched off before HomeActivity starts, so the home screen
                    // already sees the new setting.
                    UserPreferences.saveBiometricsUse(false);
                    biometricPasscodeActivity.startActivity(new Intent(biometricPasscodeActivity, HomeActivity.class));
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 8: {
                PasscodeAuthActivity passcodeAuthActivity = (PasscodeAuthActivity) target;
                AppUtils.checkNotNullParameter(passcodeAuthActivity, "this$0");
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancellation once finish
                // closes this screen.
                passcodeAuthActivity.setResult(0);
                passcodeAuthActivity.finish();
                return;
            }
            default: {
                PhoneNumberUpdateActivity phoneNumberUpdateActivity = (PhoneNumberUpdateActivity) target;
                AppUtils.checkNotNullParameter(phoneNumberUpdateActivity, "this$0");
                FragmentManager supportFragmentManager = phoneNumberUpdateActivity.getSupportFragmentManager();
                FragmentTransaction transactionBuilder = supportFragmentManager.beginTransaction();
                // The four animations are enter, exit, pop-enter and pop-exit, in that order.
                transactionBuilder.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
                ToolbarBinding2 toolbarBinding = phoneNumberUpdateActivity.binding;
                if (toolbarBinding != null) {
                    // The toolbar title is set first, then PhoneNumberInputFragment replaces
                    // whatever is in fragment_container; if binding is null, the transaction is
                    // built but never committed.
                    toolbarBinding.toolbarTitle.itemBinding.setText(phoneNumberUpdateActivity.getString(R.string.phone_update_title));
                    transactionBuilder.replace(R.id.fragment_container, new PhoneNumberInputFragment(), null);
                    transactionBuilder.commit();
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}
