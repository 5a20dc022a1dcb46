/*
 * Dispatches a dialog button press to one of nine actions chosen by kind, and each action reads
 * payload and target as the two objects it needs. The actions either store settings and signal a
 * reload, launch an intent to a URL or screen, or hand a code or charge request to a view model. A
 * view model that was never initialised makes its branch throw through AppIntrinsics before any
 * dismissal. Only cases 0 (on one path), 5 and 6 dismiss the dialog themselves.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse;

/**
 * One listener for several dialogs. kind picks the behaviour and fixes the runtime types of
 * payload and target, which each case casts. Any kind above 7 takes the default branch, so payload
 * must then be a SmsAuthActivity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * First object for the chosen case. It is a CommonSettingsResponse for kinds 0 and 1, and the
     * owning screen object for kinds 2 to 7 and the default.
     */
    public final Object payload;
    /**
     * Second object for the chosen case: a view model, dialog builder, URL or code string,
     * activity or clicked view, depending on kind. A mismatched type fails with ClassCastException
     * at the case's cast.
     */
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Refresh flag read only by case 7. It stays false unless the clicked view is one of the
        // two condition cards.
        boolean z = false;
        switch (this.kind) {
            case 0:
                CommonSettingsResponse commonSettingsResponse = (CommonSettingsResponse) this.payload;
                PointLinkageViewModel viewModel = (PointLinkageViewModel) this.target;
                AppIntrinsics.checkNotNullParameter(commonSettingsResponse, "$commonSettingsResponse");
                AppIntrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // The response is saved first, so it is stored whether or not the prepaid check
                // below passes.
                UserPreferences.INSTANCE.saveCommonSettings(commonSettingsResponse);
                if (!UserPreferences.isAvailableAllPrepaid()) {
                    // When not all prepaid is available, null is posted to maintenanceLive and the
                    // method returns without dismissing, so the dialog stays shown.
                    viewModel.maintenanceLive.setValue(null);
                    return;
                }
                // Otherwise a reload is signalled through the static event and the dialog is
                // closed.
                AuthViewModel.reloadEvent.setValue(Unit.INSTANCE);
                dialog.dismiss();
                return;
            case 1:
                CommonSettingsResponse commonSettingsResponse2 = (CommonSettingsResponse) this.payload;
                AlertDialogBuilder this_showAlertDialog = (AlertDialogBuilder) this.target;
                AppIntrinsics.checkNotNullParameter(commonSettingsResponse2, "$commonSettingsResponse");
                AppIntrinsics.checkNotNullParameter(this_showAlertDialog, "$this_showAlertDialog");
                // Builds a view intent for the store URL and starts it from the context held in
                // the builder's params, not from an activity.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(268435456);
                intent.setData(Uri.parse(commonSettingsResponse2.getStore_url()));
                this_showAlertDialog.params.context.startActivity(intent);
                return;
            case 2:
                CreditCardFragment creditCardFragment = (CreditCardFragment) this.payload;
                String uri = (String) this.target;
                AppIntrinsics.checkNotNullParameter(creditCardFragment, "this$0");
                AppIntrinsics.checkNotNullParameter(uri, "$uri");
                // Hands the URL to the BaseFragment helper, which opens it from the credit card
                // screen.
                BaseFragment.openUrl(creditCardFragment, uri);
                return;
            case 3:
                EkycConfirmationFragment confirmationFragment = (EkycConfirmationFragment) this.payload;
                String uri2 = (String) this.target;
                AppIntrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                // Two launches run in order: first HomeActivity with requested_fragment 0, then a
                // view intent for the URL. The URL is therefore requested after the home screen.
                Intent intent2 = new Intent(confirmationFragment.getActivity(), HomeActivity.class);
                intent2.putExtra("requested_fragment", 0);
                intent2.addFlags(67108864);
                confirmationFragment.startActivity(intent2);
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(uri2));
                intent3.addFlags(268435456);
                confirmationFragment.startActivity(intent3);
                return;
            case 4:
                GpayIdTutorialFragment tutorialFragment = (GpayIdTutorialFragment) this.payload;
                Context this_run = (BaseActivity) this.target;
                AppIntrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                AppIntrinsics.checkNotNullParameter(this_run, "$this_run");
                // The FAQ URL comes from the activity's string resources, but the fragment, not
                // the activity, opens it.
                String string = this_run.getString(R.string.vpass_gpay_id_faq_url);
                AppIntrinsics.checkNotNullExpressionValue(string, "getString(R.string.vpass_gpay_id_faq_url)");
                BaseFragment.openUrl(tutorialFragment, string);
                return;
            case 5:
                GiftCodeInputFragment giftCodeFragment = (GiftCodeInputFragment) this.payload;
                String result = (String) this.target;
                AppIntrinsics.checkNotNullParameter(giftCodeFragment, "this$0");
                AppIntrinsics.checkNotNullParameter(result, "$result");
                SharedViewModel sharedViewModel = giftCodeFragment.sharedViewModel;
                // A null sharedViewModel throws here, before any dialog action. The trailing throw
                // null only marks the branch as ending.
                if (sharedViewModel == null) {
                    AppIntrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                } else if (SharedViewModel.isUsageExceeded()) {
                    FragmentActivity requireActivity = giftCodeFragment.requireActivity();
                    AppIntrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.showErrorDialog(requireActivity, false, NetworkErrorAction.maintenanceOneLineAlert, 7);
                } else {
                    ChargeCardViewModel viewModel2 = giftCodeFragment.viewModel;
                    if (viewModel2 != null) {
                        // The code is submitted tagged as a QR link.
                        viewModel2.submitCardInfo(result, LinkType.QR);
                    } else {
                        AppIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                dialog.dismiss();
                return;
            case 6:
                GiftCodeInputFragment2 giftCodeFragment2 = (GiftCodeInputFragment2) this.payload;
                String giftCode = (String) this.target;
                AppIntrinsics.checkNotNullParameter(giftCodeFragment2, "this$0");
                AppIntrinsics.checkNotNullParameter(giftCode, "$giftCode");
                ChargeCardViewModel chargeSectionViewModel2 = giftCodeFragment2.viewModel;
                if (chargeSectionViewModel2 != null) {
                    // Same submission as case 5, but tagged as a dynamic link and with no usage
                    // check. Dismissal happens only after a successful call.
                    chargeSectionViewModel2.submitCardInfo(giftCode, LinkType.DYNAMICLINKS);
                    dialog.dismiss();
                    return;
                }
                AppIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 7:
                ChargeMenuActivity chargeMenuActivity = (ChargeMenuActivity) this.payload;
                View v = (View) this.target;
                AppIntrinsics.checkNotNullParameter(chargeMenuActivity, "this$0");
                AppIntrinsics.checkNotNullParameter(v, "$v");
                // A refresh is flagged only for the amount and date condition cards, but the
                // credit card set-up (requestCharge) starts for every view.
                if (v.getId() == R.id.card_view_amount_condition || v.getId() == R.id.card_view_date_condition) {
                    z = true;
                }
                // shouldRefresh is assigned before requestCharge runs, so the flag is already set
                // when the charge starts. This case never dismisses the dialog.
                chargeMenuActivity.shouldRefresh = z;
                BaseViewModel chargeSectionViewModel = chargeMenuActivity.viewModel;
                if (chargeSectionViewModel != null) {
                    chargeSectionViewModel.requestCharge();
                    return;
                }
                AppIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                SmsAuthActivity settingsActivity = (SmsAuthActivity) this.payload;
                AlertDialogBuilder this_showAlertDialog2 = (AlertDialogBuilder) this.target;
                AppIntrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AppIntrinsics.checkNotNullParameter(this_showAlertDialog2, "$this_showAlertDialog");
                // Finishes the current activity, then starts AccountTransferActivity from the
                // builder's context. The slide animations are applied after startActivity, which
                // is when overridePendingTransition takes effect.
                settingsActivity.finish();
                Intent intent4 = new Intent(this_showAlertDialog2.params.context, AccountTransferActivity.class);
                intent4.addFlags(67108864);
                settingsActivity.startActivity(intent4);
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
        }
    }

    /**
     * Arguments map in order to kind, payload and target. The pair passed must match the types
     * that the chosen case casts to.
     */
    public DialogClickListener(int value, Object obj, Object obj2) {
        this.kind = value;
        this.payload = obj;
        this.target = obj2;
    }
}
