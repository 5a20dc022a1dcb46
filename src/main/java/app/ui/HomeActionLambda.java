/*
 * Routes the home screen's one-argument callbacks by an action id fixed at construction. invoke
 * builds an alert dialog for ids 0 and 10, opens a web link dialog built from an ssoKey for id 1,
 * and passes every other id to onViewClicked as a click on a View. Each click branch works on the
 * same HomeFragment: its binding, its view models, its launchers and its managers. Before using a
 * late-set field, a branch checks that it is set, and only then changes views, writes preferences
 * or Realm, launches background work or shows a dialog. Case 11 builds its own error dialog
 * through a new instance with id 10.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;

import com.tortazo.vpoint.R;

import io.realm.Realm;

import java.util.TimeZone;

/**
 * One class serves many callbacks: actionId picks the behaviour and fragment supplies all the
 * state, so adding an id means adding a case in invoke or in one of the two helpers.
 */
public final class HomeActionLambda extends FunctionBase implements SingleArgFunction {
   /**
    * Chooses the branch in invoke, buildAlertDialog and onViewClicked; ids with no case of their
    * own fall to each switch's default.
    */
   public final int actionId;
   /**
    * The host whose binding, view models, launchers and resources every branch reads and changes;
    * it is held for the instance's whole life.
    */
   public final HomeFragment fragment;

   public HomeActionLambda(HomeFragment fragment, int actionId) {
      // Passes 1 to the base constructor, the same count as the single parameter invoke takes.
      super(1);
      this.actionId = actionId;
      this.fragment = fragment;
   }

   /**
    * Fills in and returns the same builder it is given. Id 0 gets resource-id title and message
    * with a proceed button and a close button. Any other id, such as the 10 that case 11 creates,
    * gets the network error text and a close button only.
    */
   public final Object buildAlertDialog(AlertDialogBuilder builder) {
      int actionId = this.actionId;
      HomeFragment homeFragment = this.fragment;
      switch(actionId) {
      case 0:
         AppUtils.checkNotNullParameter(builder, "$this$showAlertDialog");
         builder.setTitle(R.string.gift_use_failure);
         builder.setMessage(R.string.gift_use_pending);
         // Proceeding is handed to DialogButtonListener with the fragment and id 0; closing uses
         // SimpleDialogClickListener 14, while the other branch's close uses 15.
         builder.setPositiveButton(R.string.proceed_the_process, new DialogButtonListener(homeFragment, 0));
         builder.setNegativeButton(R.string.generic_dialog_close, new SimpleDialogClickListener(14));
         return builder;
      default:
         AppUtils.checkNotNullParameter(builder, "$this$showAlertDialog");
         String message = homeFragment.getResources().getString(R.string.network_common_error_dialog_other);
         // Title and message are resolved to strings from the fragment's resources and written
         // straight into builder.params, instead of going through the setTitle and setMessage
         // calls used for id 0.
         DialogParams params = builder.params;
         params.message = message;
         params.title = homeFragment.getResources().getString(R.string.generic_error_retry_dialog);
         builder.setPositiveButton(homeFragment.getResources().getString(R.string.generic_dialog_close), new SimpleDialogClickListener(15));
         return builder;
      }
   }

   /**
    * Handles a click for ids 2 to 9, 11 to 15 and any other id through default. Every use of
    * binding or a view model is preceded by a null check; if the helper returns, throw null raises
    * a NullPointerException, so no branch ever goes on with a null field.
    */
   public final void onViewClicked(View view) {
      // This scope is used only by the background launches in cases 3 and 11.
      CoroutineDispatchers scope = CoroutineDispatchers.defaultScope;
      int actionId = this.actionId;
      // Value posted to toggleEvent by both case 6 and case 7.
      Integer toggleValue = 1;
      HomeFragment homeFragment = this.fragment;
      switch(actionId) {
      case 2: {
         AppUtils.checkNotNullParameter(view, "it");
         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Stops the list's nested scroll and turns auto scroll off before a dialog opens; the
         // same pair runs in cases 9, 11, 14 and default.
         binding.recyclerView.stopNestedScroll();
         homeFragment.updateAutoScroll(false);
         TransactionStatementDialog statementDialog = new TransactionStatementDialog();
         // The statement dialog's close callback is a StatementCloseListener with the fragment and
         // id 2.
         statementDialog.onCloseCallback = new StatementCloseListener(homeFragment, 2);
         androidx.fragment.app.FragmentManager parentFragmentManager = homeFragment.getParentFragmentManager();
         AppUtils.checkNotNullExpressionValue(parentFragmentManager, "this.parentFragmentManager");
         statementDialog.show(parentFragmentManager, TransactionStatementDialog.class.getSimpleName());
         return;
      }
      case 3: {
         AppUtils.checkNotNullParameter(view, "it");
         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // 8 is View.GONE and 0 is View.VISIBLE, the two values compared and set throughout this
         // method.
         binding.subtitleField.setVisibility(8);
         // viewModel is only checked here; the write below goes straight to Realm under the key
         // isPromoteIssueBannerInvisible, with the value from getBffLastResponseAt.
         if (homeFragment.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         UserPreferences preferences = UserPreferences.INSTANCE;
         String lastResponseAt = UserPreferences.getBffLastResponseAt();
         Realm realm = RealmProvider.getRealm();

         // If any step of the transaction throws, the inner finally closes the realm with that
         // error and the error is rethrown, so the close at 107 runs only on success and the realm
         // is closed once on either path.
         try {
            realm.beginTransaction();
            realm.insertOrUpdate(new AppPreference("isPromoteIssueBannerInvisible", lastResponseAt));
            realm.commitTransaction();
         } catch (Throwable error) {
            // Closes the realm with the failure before rethrowing it
            try {
               throw error;
            } finally {
               RealmUtils.closeFinally(realm, error);
            }
         }

         RealmUtils.closeFinally(realm, null);
         if (homeFragment.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Starts SendDefaultRequest on the default scope after the Realm write has committed.
         AppUtils.launch(scope, null, new SendDefaultRequest(null), 3);
         return;
      }
      case 4: {
         AppUtils.checkNotNullParameter(view, "it");
         SharedViewModel viewModel = homeFragment.viewModel;
         if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Publishes the user guide URL string to urlEvent; opening it is left to whatever
         // observes that event.
         viewModel.urlEvent.setValue(homeFragment.getString(R.string.vpass_vpoint_user_guide_url));
         return;
      }
      case 5: {
         AppUtils.checkNotNullParameter(view, "it");
         boolean homeShown = HomeFragment.sHomeShown;
         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Hides addressField and saves userGuideIsHidden as true, so the guide stays hidden after
         // this session, then re-runs setHeightAndRun with the back-pressed callback.
         binding.addressField.setVisibility(8);
         UserPreferences preferences = UserPreferences.INSTANCE;
         UserPreferences.saveBooleanSetting("userGuideIsHidden", true);
         homeFragment.setHeightAndRun(homeFragment.backPressedCallback);
         return;
      }
      case 6: {
         AppUtils.checkNotNullParameter(view, "it");
         SharedViewModel viewModel = homeFragment.viewModel;
         if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         viewModel.toggleEvent.setValue(toggleValue);
         return;
      }
      case 7: {
         AppUtils.checkNotNullParameter(view, "it");
         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Toggles only while primaryButton is visible; if it is hidden or gone, the click does
         // nothing.
         if (binding.primaryButton.getVisibility() == 0) {
            SharedViewModel viewModel = homeFragment.viewModel;
            if (viewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            viewModel.toggleEvent.setValue(toggleValue);
            return;
         }

         return;
      }
      case 8: {
         AppUtils.checkNotNullParameter(view, "it");
         boolean homeShown = HomeFragment.sHomeShown;
         // The loading state is shown before the campaign refresh is requested with true; case 12
         // repeats the same pair.
         homeFragment.showLoadingState();
         CampaignViewModel campaignViewModel = homeFragment.campaignViewModel;
         if (campaignViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("campaignViewModel");
            throw null;
         }

         campaignViewModel.refreshCampaigns(true);
         return;
      }
      case 9: {
         AppUtils.checkNotNullParameter(view, "it");
         UserPreferences preferences = UserPreferences.INSTANCE;
         // If the prepaid flag setting is not true, the unavailable notice is shown and no
         // scrolling or launch happens.
         if (!UserPreferences.isSettingTrueDefaultOn("is_available_prepaid_card_info")) {
            homeFragment.showPrepaidUnavailable();
            return;
         }

         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.recyclerView.stopNestedScroll();
         homeFragment.updateAutoScroll(false);
         // Launches the prepaid card info with true and then marks the flow pending; the no-NFC
         // path in case 11 passes false and clears the flag instead.
         homeFragment.launchPrepaidCardInfo(true);
         homeFragment.prepaidFlowPending = true;
         return;
      }
      case 11: {
         AppUtils.checkNotNullParameter(view, "it");
         TimeZone zone = DisplayUtils.JAPAN_TIME_ZONE;
         Context context = homeFragment.requireContext();
         AppUtils.checkNotNullExpressionValue(context, "requireContext()");
         boolean hasNfc = false;
         // First NFC check: a device with no NFC adapter skips the background auth request
         // entirely.
         if (NfcAdapter.getDefaultAdapter(context) != null) {
            hasNfc = true;
         }

         if (hasNfc) {
            SharedViewModel viewModel = homeFragment.viewModel;
            if (viewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            // Only an exact Boolean true counts as logged in; a null or false loginState starts
            // AuthRequestContinuation(false) in the background, and the click handling goes on
            // either way.
            if (!AppUtils.areEqual(viewModel.loginState.getValue(), true)) {
               if (homeFragment.viewModel == null) {
                  AppUtils.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               AppUtils.launch(scope, null, new AuthRequestContinuation(false), 3);
            }
         }

         UserPreferences preferences = UserPreferences.INSTANCE;
         // A saved fpanSuffix shorter than four characters, including an empty one, shows the
         // dialog that id 10 builds (network error text and a close button) and ends the click
         // there.
         if (UserPreferences.getSetting("fpanSuffix").length() < 4) {
            FragmentActivity activity = homeFragment.requireActivity();
            AppUtils.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showAlertDialog(activity, false, new HomeActionLambda(homeFragment, 10), 7);
            return;
         }

         Context adapterContext = homeFragment.requireContext();
         AppUtils.checkNotNullExpressionValue(adapterContext, "requireContext()");
         boolean noNfc;
         // Second NFC check. Without an adapter only the prepaid info route is tried, and none of
         // the gpay checks below run.
         if (NfcAdapter.getDefaultAdapter(adapterContext) == null) {
            noNfc = true;
         } else {
            noNfc = false;
         }

         if (noNfc) {
            if (!UserPreferences.isSettingTrueDefaultOn("is_available_prepaid_card_info")) {
               homeFragment.showPrepaidUnavailable();
            } else {
               boolean homeShown = HomeFragment.sHomeShown;
               homeFragment.launchPrepaidCardInfo(false);
               homeFragment.prepaidFlowPending = false;
            }

            return;
         }

         // With NFC present, the is_available_google_pay setting must be true before any login or
         // id checks.
         if (!UserPreferences.isSettingTrueDefaultOn("is_available_google_pay")) {
            homeFragment.showPrepaidUnavailable();
            return;
         }

         SharedViewModel viewModel = homeFragment.viewModel;
         if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // The notice shows only when all three fail. For example, loginState false with
         // is_available_google_pay_id true still passes on to the email check.
         if (!AppUtils.areEqual(viewModel.loginState.getValue(), true) && !UserPreferences.isSettingTrueDefaultOn("is_available_google_pay_id") && !UserPreferences.isSettingTrueDefaultOn("is_available_google_pay_visa_provisioning")) {
            homeFragment.showPrepaidUnavailable();
            return;
         }

         // An unvalidated email opens the gpay tutorial with gpayManager's device and wallet ids
         // as arguments; a validated one goes straight to showPaymentDialog.
         if (!UserPreferences.isEmailValidated()) {
            AuthScreenBinding binding = homeFragment.binding;
            if (binding == null) {
               AppUtils.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.recyclerView.stopNestedScroll();
            homeFragment.updateAutoScroll(false);
            int requestNone = GpayTutorialFragment.REQUEST_NONE;
            GpayManager gpayManager = homeFragment.gpayManager;
            if (gpayManager == null) {
               AppUtils.throwUninitializedPropertyAccessException("gpayManager");
               throw null;
            }

            String deviceId = gpayManager.deviceId;
            String walletId = gpayManager.walletId;
            GpayTutorialFragment tutorialFragment = new GpayTutorialFragment();
            Bundle arguments = new Bundle();
            arguments.putString("gpay_device_id", deviceId);
            arguments.putString("gpay_wallet_id", walletId);
            tutorialFragment.setArguments(arguments);
            androidx.fragment.app.FragmentManager parentFragmentManager = homeFragment.getParentFragmentManager();
            AppUtils.checkNotNullExpressionValue(parentFragmentManager, "this.parentFragmentManager");
            tutorialFragment.show(parentFragmentManager, GpayTutorialFragment.class.getSimpleName());
            return;
         }

         homeFragment.showPaymentDialog();
         return;
      }
      case 12: {
         AppUtils.checkNotNullParameter(view, "it");
         boolean homeShown = HomeFragment.sHomeShown;
         homeFragment.getClass();
         if (homeFragment.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Sets the static isCheckEnabled flag on AuthViewModel before any reload below starts.
         AuthViewModel.isCheckEnabled = true;
         UserPreferences preferences = UserPreferences.INSTANCE;
         // When vpoint is available and the vpass link status is anything but NOT_LINKED, only
         // isCardLinkedFlag is set; otherwise the promote banner is checked with an empty string,
         // and only when shouldShowCreditCardIssueBanner is true.
         if (UserPreferences.isVpointAvailable(false) && UserPreferences.getVpassSmbcLink() != LinkStatus.NOT_LINKED) {
            SharedViewModel linkedViewModel = homeFragment.viewModel;
            if (linkedViewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            linkedViewModel.isCardLinkedFlag = true;
         } else if (homeFragment.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         } else {
            if (PointLinkageViewModel.shouldShowCreditCardIssueBanner()) {
               SharedViewModel bannerViewModel = homeFragment.viewModel;
               if (bannerViewModel == null) {
                  AppUtils.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               bannerViewModel.checkPromoteBanner("", true);
            }
         }

         SharedViewModel viewModel = homeFragment.viewModel;
         if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Reloads in a fixed order: points, home data, loading state, campaigns, then
         // notifyViewModel(false).
         viewModel.loadPoints(true, false, true);
         homeFragment.loadHomeData(false, true);
         homeFragment.showLoadingState();
         CampaignViewModel campaignViewModel = homeFragment.campaignViewModel;
         if (campaignViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("campaignViewModel");
            throw null;
         }

         campaignViewModel.refreshCampaigns(true);
         homeFragment.notifyViewModel(false);
         return;
      }
      case 13: {
         AppUtils.checkNotNullParameter(view, "it");
         UserPreferences preferences = UserPreferences.INSTANCE;
         // With exchange status CONFIRM and a polling value of exactly false, only
         // updateLinkStatus(false) runs; a true or null polling value falls through to the
         // security menu check.
         if (UserPreferences.getCanPointExchange() == PointExchangeStatus.CONFIRM) {
            ChargeCardViewModel chargeCardViewModel = homeFragment.chargeCardViewModel;
            if (chargeCardViewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("chargeCardViewModel");
               throw null;
            }

            if (AppUtils.areEqual(chargeCardViewModel.pollingStateEvent.getValue(), false)) {
               SharedViewModel viewModel = homeFragment.viewModel;
               if (viewModel == null) {
                  AppUtils.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               viewModel.updateLinkStatus(false);
               return;
            }
         }

         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The security menu opens only while secondaryButton is visible.
         if (binding.secondaryButton.getVisibility() != 0) {
            return;
         }

         ActivityResultLauncher launcher = homeFragment.securityMenuLauncher;
         AppUtils.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026rue\n                    }");
         Intent intent = new Intent(homeFragment.requireContext(), SecurityMenuActivity.class);
         // isModal tells SecurityMenuActivity it is shown modally, and the transition below slides
         // it up with the nothing animation for the screen underneath.
         intent.putExtra("isModal", true);
         launcher.launch(intent);
         FragmentActivity activity = homeFragment.requireActivity();
         activity.overridePendingTransition(R.anim.slide_up, R.anim.nothing);
         return;
      }
      case 14: {
         AppUtils.checkNotNullParameter(view, "it");
         boolean homeShown = HomeFragment.sHomeShown;
         // Screen brightness is restored before the duplicate check, so it runs even when a
         // notification dialog is already open.
         homeFragment.restoreScreenBrightness();
         // A dialog already registered under this tag means one is showing, so a second tap does
         // not stack another.
         if (homeFragment.getParentFragmentManager().findFragmentByTag(NotificationDialogFragment.class.getSimpleName()) != null) {
            return;
         }

         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.recyclerView.stopNestedScroll();
         homeFragment.updateAutoScroll(false);
         // binding is read and checked again before each use, not cached from the first read.
         binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.spacerView.setVisibility(8);
         binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.infoPanel.setVisibility(0);
         UserPreferences preferences = UserPreferences.INSTANCE;
         // Clears the new-notification flag once the dialog is about to open.
         UserPreferences.saveBooleanSetting("IsNewNotificationPush", false);
         NotificationDialogFragment notificationDialog = new NotificationDialogFragment();
         Bundle arguments = new Bundle();
         // Each argument is null, so the dialog opens with no particular item, id or source.
         arguments.putParcelable("notificationItem", null);
         arguments.putString("notificationId", null);
         arguments.putString("notificationSource", null);
         notificationDialog.setArguments(arguments);
         androidx.fragment.app.FragmentManager parentFragmentManager = homeFragment.getParentFragmentManager();
         AppUtils.checkNotNullExpressionValue(parentFragmentManager, "this.parentFragmentManager");
         notificationDialog.show(parentFragmentManager, NotificationDialogFragment.class.getSimpleName());
         return;
      }
      case 15: {
         AppUtils.checkNotNullParameter(view, "it");
         ActivityResultLauncher launcher = homeFragment.menuLauncher;
         AppUtils.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026ayout()\n                }");
         // Opens MenuActivity through the fragment's registered menuLauncher, so its result comes
         // back to that launcher's callback.
         launcher.launch(new Intent(homeFragment.requireContext(), MenuActivity.class));
         return;
      }
      default: {
         AppUtils.checkNotNullParameter(view, "it");
         if (homeFragment.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // During maintenance only a one-line alert is shown, and no scroll stop or reload
         // happens.
         if (SharedViewModel.hasMaintenanceError()) {
            FragmentActivity activity = homeFragment.requireActivity();
            AppUtils.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showAlertDialog(activity, false, NetworkErrorAction.oneLineAlertWithoutAction, 7);
            return;
         }

         AuthScreenBinding binding = homeFragment.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.recyclerView.stopNestedScroll();
         homeFragment.updateAutoScroll(false);
         SharedViewModel viewModel = homeFragment.viewModel;
         if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         // Reload is requested with true after scrolling has been stopped.
         viewModel.reloadData(true);
         return;
      }
      }
   }

   // Ids 0 and 10 build alert dialogs, id 1 opens the SSO link dialog, the rest handle clicks
   @Override
   public final Object invoke(Object arg) {
      // The value returned by every branch that has no result of its own.
      ActionEvent unit = ActionEvent.instance;
      switch(this.actionId) {
      case 0:
         // arg must be an AlertDialogBuilder here; any other type throws ClassCastException at the
         // cast.
         return this.buildAlertDialog((AlertDialogBuilder)arg);
      case 1: {
         String ssoKey = (String)arg;
         // ssoKey must not be null; it is appended to the URL as given.
         AppUtils.checkNotNullParameter(ssoKey, "ssoKey");
         HomeFragment homeFragment = this.fragment;
         StringBuilder startUrlBuilder = new StringBuilder();
         // Inner start URL: the base URL resource followed by the start path resource.
         startUrlBuilder.append(homeFragment.getString(R.string.vpoint_base_url));
         startUrlBuilder.append(homeFragment.getString(R.string.tpoint_start_url_vpass));
         String startUrl = startUrlBuilder.toString();
         StringBuilder linkUrlBuilder = new StringBuilder();
         linkUrlBuilder.append(homeFragment.getVpassUrl(R.string.vpass_login_api));
         linkUrlBuilder.append("?takeOverKey=");
         linkUrlBuilder.append(ssoKey);
         linkUrlBuilder.append("&strURL=");
         // Uri.encode percent-encodes the whole start URL, for example a slash becomes %2F, so its
         // own characters stay inside the strURL value instead of splitting the outer query.
         linkUrlBuilder.append(Uri.encode(startUrl));
         String linkUrl = linkUrlBuilder.toString();
         TpointWebViewDialog webViewDialog = new TpointWebViewDialog();
         Bundle arguments = new Bundle();
         arguments.putString("tidLinkUrl", linkUrl);
         arguments.putString("screenName", "webview_tid_integration_home");
         webViewDialog.setArguments(arguments);
         // Unlike the other dialogs here, this one is shown on the fragment's child fragment
         // manager, so it belongs to the fragment instead of its parent.
         androidx.fragment.app.FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
         AppUtils.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
         webViewDialog.show(childFragmentManager, TpointWebViewDialog.class.getSimpleName());
         return unit;
      }
      case 10:
         return this.buildAlertDialog((AlertDialogBuilder)arg);
      default:
         // All remaining ids expect a View; a wrong argument type throws ClassCastException before
         // onViewClicked runs.
         this.onViewClicked((View)arg);
         return unit;
      }
   }
}
