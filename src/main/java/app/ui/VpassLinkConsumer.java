/*
 * Routes one observed value to its CreditCardFragment owner through a switch on the kind fixed at
 * construction. Each branch first casts the value to the type it expects, so a value of another
 * type throws ClassCastException even in branches that never read it. The branches then update the
 * fragment's view models, binding or stored preferences, open a dialog or fragment, or launch a
 * flow. Several kinds share the same handling: 1, 2 and 4 refresh the charge screen when the state
 * is 2, 5 and 6 pass the login view model to the activity, 16 and 17 reload, and 0 and 18 set the
 * item flag. Kinds above 19, and negative kinds, take the default branch.
 */
package app.ui;

import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.VtAuthResponse;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class VpassLinkConsumer implements ResultCallback6 {
    public final CreditCardFragment owner;
    /**
     * Selects the switch branch in onResult; it is final, so one instance always handles the same
     * kind.
     */
    public final int kind;

    public VpassLinkConsumer(CreditCardFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {

        CreditCardFragment fragment = this.owner;
        // Read only by the url check of kind 11.
        boolean trueFlag = true;

        switch (this.kind) {

            case 0:
                // positive count -> has items
                Integer cardLinked = (Integer) value;
                int REQUEST_CODE = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                SharedViewModel vm = fragment.getViewModel();
                CommonUtils.checkNotNullExpressionValue(cardLinked, "it");
                // The comparison with false changes nothing, so this is cardLinked > 0: 3 gives
                // true, while 0 or -1 gives false.
                vm.setHasItems(cardLinked > 0 != false);
                return;

            case 1:
                // refresh the charge screen when the charge state is 2
                LinkStatus ignored = (LinkStatus) value;
                int REQUEST_CODE2 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                Integer state1 = (Integer) fragment.getViewModel().stateLive.getValue();
                // Only a state of exactly 2 refreshes the screen. A null state or any other value
                // leaves the screen as it is. The incoming LinkStatus is never read.
                if (state1 != null && state1 == 2) {
                    fragment.refreshChargeScreen();
                    return;
                }
                return;

            case 2:
                // same as case 1
                LinkStatus ignored0 = (LinkStatus) value;
                int REQUEST_CODE3 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                Integer state0 = (Integer) fragment.getViewModel().stateLive.getValue();
                if (state0 != null && state0 == 2) {
                    fragment.refreshChargeScreen();
                    return;
                }
                return;

            case 3:
                // update balance view, then show the dialog once if the enabled state is set
                Boolean refreshFlag = (Boolean) value;
                int REQUEST_CODE4 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                ScreenBinding binding3 = fragment.binding;
                // With no binding the balance view is skipped, but the dialog check below still
                // runs.
                if (binding3 != null) {
                    ScreenBindingBase updateBalance1 = binding3.notesField;
                    CommonUtils.checkNotNullExpressionValue(updateBalance1, "layoutInputChargeAmount");
                    fragment.updateBalanceView(updateBalance1);
                }

                ChargeSectionViewModel chargeSectionVm = (ChargeSectionViewModel) fragment.getChargeCardViewModel();
                if (CommonUtils.areEqual(chargeSectionVm.isEnabledState.getValue(), Boolean.TRUE)) {
                    // The state is set to FALSE before the dialog opens, so a repeat of this event
                    // finds FALSE and shows no second dialog until something sets TRUE again.
                    chargeSectionVm.isEnabledState.setValue(Boolean.FALSE);

                    FragmentActivity activity15 = fragment.getActivity();
                    // If the fragment is detached, the state is still cleared but no dialog
                    // appears, so the prompt for that TRUE value is lost.
                    if (activity15 != null) {
                        ChargeActionHandler action1 = new ChargeActionHandler(fragment, 6);
                        AppUtils.showDialog(activity15, false, action1, 7);
                        return;
                    }
                }
                return;

            case 4:
                // same as case 1
                Boolean ignored1 = (Boolean) value;
                int REQUEST_CODE5 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                Integer state3 = (Integer) fragment.getViewModel().stateLive.getValue();
                if (state3 != null && state3 == 2) {
                    fragment.refreshChargeScreen();
                    return;
                }
                return;

            case 5:
                // hand the Vpass login view model to the hosting activity
                Boolean showError = (Boolean) value;
                int REQUEST_CODE6 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                CommonUtils.checkNotNullExpressionValue(showError, "showDialog");
                // Only true goes on; false, a detached fragment or a host that is not a
                // BaseActivity does nothing.
                if (showError) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof BaseActivity) {
                        BaseActivity base = (BaseActivity) activity;
                        VpassLoginViewModel vmLogin = fragment.vpassLoginViewModel;
                        // vpassLoginViewModel is a late-set property, so reading it before
                        // assignment throws instead of passing null to the activity.
                        if (vmLogin == null) {
                            CommonUtils.throwUninitializedPropertyAccessException("vpassLoginViewModel");
                            throw null;
                        }
                        base.showValidationError(vmLogin);
                        return;
                    }
                }
                return;

            case 6:
                // same as case 5
                Boolean showError2 = (Boolean) value;
                int REQUEST_CODE7 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                CommonUtils.checkNotNullExpressionValue(showError2, "showDialog");
                if (showError2) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null && activity2 instanceof BaseActivity) {
                        BaseActivity base2 = (BaseActivity) activity2;
                        VpassLoginViewModel vmLogin2 = fragment.vpassLoginViewModel;
                        if (vmLogin2 == null) {
                            CommonUtils.throwUninitializedPropertyAccessException("vpassLoginViewModel");
                            throw null;
                        }
                        base2.showValidationError(vmLogin2);
                        return;
                    }
                }
                return;

            case 7:
                // update view visibility with boolean
                Boolean visible = (Boolean) value;
                int REQUEST_CODE8 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                ScreenBinding binding = fragment.binding;
                // Without a binding the visibility change is skipped, and the event is not kept
                // for later.
                if (binding != null) {
                    CommonUtils.checkNotNullExpressionValue(visible, "it");
                    boolean visibleFlag = visible;
                    ScreenBindingBase updateBalance = binding.notesField;
                    CommonUtils.checkNotNullExpressionValue(updateBalance, "layoutInputChargeAmount");
                    BaseChargeFragment.setViewVisibility(visibleFlag, updateBalance);
                }
                return;

            case 8:
                // reset selectedTabIndex to 0
                Boolean flag1 = (Boolean) value;
                int REQUEST_CODE9 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                ((AuthViewModel) fragment.getViewModel()).selectedTabIndex = 0;
                return;

            case 9:
                // open web view dialog with the built post data
                VtAuthResponse response = (VtAuthResponse) value;
                int REQUEST_CODE10 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                String cccUrl = response.getCcc_url();
                String urlParam = response.getUrl_param();
                // url_param and url_param_back default to empty strings; s, s_back and
                // id_judge_kbn go through Uri.encode, while net_id and both url_param values are
                // appended as received.
                if (urlParam == null) urlParam = "";

                String urlParamBack = response.getUrl_param_back();
                if (urlParamBack == null) urlParamBack = "";

                String netId = response.getNet_id();
                String s = response.getS();
                String sBack = response.getS_back();
                String judgeKbn = response.getId_judge_kbn();

                StringBuilder sb = new StringBuilder();
                // With net_id 42 and s "a b" the builder starts as net_id=42&s=a%20b&url_param=;
                // the two AddressFormatter calls receive the remaining values and separators in
                // the order url_param, s_back, url_param_back, id_judge_kbn.
                sb.append("net_id=").append(netId)
                        .append("&s=").append(Uri.encode(s))
                        .append("&url_param=");
                AddressFormatter.appendParams(sb, urlParam, "&s_back=", Uri.encode(sBack), "&url_param_back=");
                String postData = AddressFormatter.appendFinalParam(sb, urlParamBack, "&id_judge_kbn=", Uri.encode(judgeKbn));

                // open fragment
                TPointWebViewDialogFragment dialog = new TPointWebViewDialogFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                CommonUtils.checkNotNullExpressionValue(manager, "parentFragmentManager");

                Bundle args = new Bundle();
                // ccc_url is stored as received, without the empty-string default the url_param
                // values get.
                args.putString("ccc_url", cccUrl);
                args.putString("post_data", postData);
                dialog.setArguments(args);

                String tag = TPointWebViewDialogFragment.class.getSimpleName();
                // Each event adds a new dialog instance under the same simple-name tag; no
                // existing one is looked up first.
                dialog.show(manager, tag);
                return;

            case 10:
                // request linkage update for TPOINT_LINKED
                Unit unused10 = (Unit) value;
                int REQUEST_CODE11 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                // Set on the shared view model before the linkage update is requested, so the flag
                // is already raised when the request starts.
                fragment.getViewModel().pendingLinkRefresh = true;

                AuthViewModel vmAuth = fragment.getChargeCardViewModel();
                LinkStatus linkState = LinkStatus.TPOINT_LINKED;
                Boolean yes = Boolean.TRUE;
                Boolean no = Boolean.FALSE;

                // The value is a Unit event, so every emission triggers a new request with the
                // fixed arguments true, TPOINT_LINKED, TRUE, FALSE, TRUE.
                vmAuth.requestLinkageUpdate(true, linkState, yes, no, yes);
                return;

            case 11:
                // open url in OwnerFragment
                String url = (String) value;
                int REQUEST_CODE12 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                // The ternary yields trueFlag for a null or empty url, so both return early: ""
                // returns, while "a" goes on to open OwnerFragment.
                if (url != null && url.length() != 0 ? false : trueFlag) {
                    return;
                }

                CommonUtils.checkNotNullExpressionValue(url, "url");
                OwnerFragment ownerFragment = new OwnerFragment();
                Bundle ownerArgs = new Bundle();
                ownerArgs.putSerializable("url", url);
                ownerFragment.setArguments(ownerArgs);

                FragmentManager fm = fragment.getParentFragmentManager();
                CommonUtils.checkNotNullExpressionValue(fm, "this.parentFragmentManager");

                String tagOwner = OwnerFragment.class.getSimpleName();
                ownerFragment.show(fm, tagOwner);
                return;

            case 12:
                // both values non-empty -> start the account link flow
                String[] finishFlags = (String[]) value;
                int REQUEST_CODE13 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                // The array needs at least two non-null entries, or the indexing or the length
                // checks below throw; entry 0 is taken as the phone and entry 1 as the password.
                String phone = finishFlags[0];
                String pass = finishFlags[1];

                boolean goodPhone = phone.length() > 0;
                boolean goodPass = pass.length() > 0;

                // {"090", "x"} starts AccountLinkFlow on the application's scope; {"090", ""} or
                // {"", "x"} shows the dialog and clears cookies instead.
                if (goodPhone && goodPass) {
                    ChargeCardViewModel chargeVm = (ChargeCardViewModel) fragment.getChargeCardViewModel();
                    AccountLinkFlow flow = new AccountLinkFlow(chargeVm, phone, pass, null);
                    AppUtils.launch(chargeVm.application.GetScope(), null, flow, 3);
                    return;
                } else {
                    // otherwise show dialog and clear cookies
                    ChargeActionHandler action = new ChargeActionHandler(fragment, 0);
                    FragmentActivity act = fragment.requireActivity();
                    CommonUtils.checkNotNullExpressionValue(act, "requireActivity()");

                    AppUtils.showDialog(act, false, action, 7);

                    CookieManager cm = CookieManager.getInstance();
                    // Clears every cookie in the shared WebView store asynchronously, and the null
                    // callback means completion is not reported.
                    cm.removeAllCookies(null);
                    return;
                }

            case 13:
                // show dialog with provided support url
                DialogEvent info = (DialogEvent) value;
                int REQUEST_CODE14 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                String supportUrl;
                // Kind 1 selects the first support url; any other kind, such as 0 or 2, selects
                // the second.
                if (info.kind == 1) {
                    supportUrl = fragment.getString(R.string.tid_link_support_url_1);
                } else {
                    supportUrl = fragment.getString(R.string.tid_link_support_url_2);
                }
                CommonUtils.checkNotNullExpressionValue(
                        supportUrl,
                        "if (dialogInfo.type == T…port_url_2)\n            }"
                );

                DialogActionHandler dialogAction = new DialogActionHandler(info, fragment, supportUrl);

                // requireActivity throws when the fragment is detached, unlike the getActivity
                // null checks in other branches that just skip.
                FragmentActivity activity13 = fragment.requireActivity();
                CommonUtils.checkNotNullExpressionValue(activity13, "requireActivity()");

                AppUtils.showDialog(activity13, false, dialogAction, 7);
                return;

            case 14:
                // boolean flag: set kyc true, then save linked states
                Boolean flag = (Boolean) value;
                int REQUEST_CODE15 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                CommonUtils.checkNotNullExpressionValue(flag, "it");
                // False does nothing. True writes the KYC status and the SMBC link to preferences
                // before setting linkStatus, so observers see SMBC_LINKED only after the stored
                // value is written.
                if (flag) {
                    fragment.getViewModel();
                    UserPreferences prefs = UserPreferences.INSTANCE;
                    UserPreferences.saveBooleanSetting("canOneTapKycStatus", true);
                    UserPreferences.saveVpassSmbcLink(LinkStatus.SMBC_LINKED);

                    AuthViewModel vmLink = (AuthViewModel) fragment.getViewModel();
                    vmLink.linkStatus.setValue(LinkStatus.SMBC_LINKED);

                    // call request update
                    ((AuthViewModel) fragment.getViewModel()).pendingRefresh = true;
                    AuthViewModel.launchLinkageUpdateWithDefaults((AuthViewModel) fragment.getViewModel(), true, LinkStatus.SMBC_LINKED, Boolean.TRUE, null, 24);

                    // vpassLogin is cleared only after the linkage update has been launched.
                    UserPreferences.saveBooleanSetting("vpassLogin", false);
                    return;
                }
                return;

            case 15:
                // update balance view and the balance flag
                Unit event15 = (Unit) value;
                int REQUEST_CODE16 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                ScreenBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    ScreenBindingBase updateBalance2 = binding2.notesField;
                    CommonUtils.checkNotNullExpressionValue(updateBalance2, "layoutInputChargeAmount");
                    fragment.updateBalanceView(updateBalance2);
                }

                UserPreferences prefs2 = UserPreferences.INSTANCE;
                Long vpointBalance = UserPreferences.getVpointBalance();
                // A missing stored balance counts as 0: null or 0 makes balanceAvailable false,
                // while 150 makes it true.
                long balance = vpointBalance == null ? 0L : vpointBalance;

                SharedViewModel sharedVm = fragment.getViewModel();
                sharedVm.balanceAvailable.setValue(balance > 0L != false);
                return;

            case 16:
                // reload when set
                Boolean openGroups = (Boolean) value;
                int REQUEST_CODE17 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                CommonUtils.checkNotNullExpressionValue(openGroups, "it");
                // Only true reloads; false leaves the loaded data as it is.
                if (openGroups) {
                    fragment.reloadData();
                }
                return;

            case 17:
                // same as case 16
                Boolean openGroups2 = (Boolean) value;
                int REQUEST_CODE18 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                CommonUtils.checkNotNullExpressionValue(openGroups2, "it");
                // Same as case 16: only true reloads.
                if (openGroups2) {
                    fragment.reloadData();
                }
                return;

            case 18:
                // same as case 0
                Integer cardCount = (Integer) value;
                int REQUEST_CODE19 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                SharedViewModel sharedVm2 = fragment.getViewModel();
                CommonUtils.checkNotNullExpressionValue(cardCount, "it");
                // Same rule as case 0: a count of 2 sets hasItems true, 0 sets it false.
                sharedVm2.setHasItems(cardCount > 0 != false);
                return;

            case 19:
                // The value is only cast. Nothing else happens for this kind, but a value that is
                // not a Unit still throws.
                Unit ignored19 = (Unit) value;
                int REQUEST_CODE20 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");
                return;

            default:
                // mark flags and update link status
                Boolean flag19 = (Boolean) value;
                int REQUEST_CODE21 = CreditCardFragment.REQUEST_CODE;
                CommonUtils.checkNotNullParameter(fragment, "this$0");

                // Both are static fields on HomeFragment, so every instance sees them set, and
                // they are set before the link status update runs.
                HomeFragment.sHomeShown = true;
                HomeFragment.pendingLinkResult = true;

                AuthViewModel vmHome = fragment.getViewModel();
                boolean check = AuthViewModel.isCheckEnabled;
                vmHome.updateLinkStatus(false);
        }
    }
}
