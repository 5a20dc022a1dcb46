/*
 * Dispatches on actionIndex in run(): each of the 27 cases (0–26) casts target to the type that
 * case expects and makes one call or a short sequence of calls on it, and every other index falls
 * to the TimeoutWatcher branch. The index and target must match, or a ClassCastException is thrown
 * when run() executes, not at construction. Several UI cases read Kotlin lateinit bindings and
 * view models, so they must run after those are set. SurfaceListTimeoutResolver uses index 1 to
 * cancel its combined future, and index 26 takes a ConditionDialog, the type that index 22 shows.
 */
package androidx.camera.core.impl;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;

import app.ui.AccountDeleteAgreeFragment;
import app.ui.AccountDeleteDoneDialogFragment;
import app.ui.ActionEvent;
import app.ui.AmountInputDialog;
import app.ui.AnimationStateListener;
import app.ui.AppSetup;
import app.ui.BaseActivity;
import app.ui.BaseActivity2;
import app.ui.CalendarBinding;
import app.ui.Callback;
import app.ui.ChargeFragment;
import app.ui.ChargeMenuActivity;
import app.ui.ChargePreDrawListener;
import app.ui.ChargeSectionViewModel;
import app.ui.RealmUtils;
import app.ui.ConditionDialog;
import app.ui.DataBindingBase;
import app.ui.DatePickerDialogFragment;
import app.ui.DialogBinding;
import app.ui.EmptyPageCallback;
import app.ui.FlowViewModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.FragmentChargeBinding;
import app.ui.GpayDialog;
import app.ui.GpaySetupFragment;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.JpkiConfirmFragment;
import app.ui.JpkiReadingDialog;
import app.ui.ListenableFuture;
import app.ui.MainThreadTimerTask;
import app.ui.MenuActivity;
import app.ui.AmountInputDialogBinding;
import app.ui.NotificationDetailPagerFragment;
import app.ui.NotificationDialogFragment;
import app.ui.PointLinkageViewModel;
import app.ui.WebPageController;
import app.ui.RealmProvider;
import app.ui.ScrollableDialogFragment;
import app.ui.SecurityMenuActivity;
import app.ui.SettingsBinding;
import app.ui.SharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.ui.SlideBannerView;
import app.ui.TimeoutWatcher;
import app.ui.ActivityLauncher;
import app.ui.BankWebViewClient;
import app.ui.SessionCleaner;
import app.ui.WebViewBinding3;
import app.ui.VpassLoginBinding;
import app.ui.VpointLinkageMenuBinding;
import app.ui.WebViewPrepaidCardDialog;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.splash.SplashActivity;

import io.realm.Realm;

import java.util.ArrayList;

// Runs one of several deferred actions on the held target, chosen by the index given at construction.
public final class DeferredAction implements Runnable {
   /**
    * Selects the branch in run(); values 0–26 have their own cases, and any other value, negatives
    * included, reaches the TimeoutWatcher default.
    */
   public final int actionIndex;
   /**
    * The object acted on; its required runtime type depends on actionIndex, and for index 9 it may
    * be null.
    */
   public final Object target;

   /**
    * Argument order is target then index, as in new DeferredAction(future, 1) in
    * SurfaceListTimeoutResolver.
    */
   public DeferredAction(Object target, int actionIndex) {
      this.actionIndex = actionIndex;
      this.target = target;
   }

   public final void run() {
      // Read once for all cases; only cases 12 and 20 use it, posting it as the signal value.
      ActionEvent event = ActionEvent.instance;
      int action = this.actionIndex;
      Object target = this.target;
      switch(action) {
         case 0:
            ((CameraStateRegistry.OnOpenAvailableListener)target).onOpenAvailable();
            return;
         // cancel(true) allows a running task to be interrupted; SurfaceListTimeoutResolver uses this case to cancel the
         // surface future when its completer is cancelled.
         case 1:
            ((ListenableFuture)target).cancel(true);
            return;
         case 2:
            // Schedules an upload for every backend context the event store has events for.
            WorkInitializer holder = (WorkInitializer)target;
            holder.ensureContextsScheduled();
            return;
         case 3:
            ((WebPageController)target).finished = true;
            return;
         case 4:
            ((FirebaseInstallations)target).getId();
            return;
         case 5:
            ChargeFragment chargeFragment = (ChargeFragment)target;
            action = ChargeFragment.DEFAULT_INDEX;
            FragmentChargeBinding chargeBinding = chargeFragment.binding;
            // binding is a lateinit property: reading it unset throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached;
            // the same pattern recurs in later cases.
            if (chargeBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewTreeObserver observer = chargeBinding.mainContent.getViewTreeObserver();
            // The listener runs just before the next draw of mainContent, so its work sees the
            // laid-out view; 2 is passed through as ChargePreDrawListener's second argument.
            ChargePreDrawListener preDrawListener = new ChargePreDrawListener(chargeFragment, 2);
            observer.addOnPreDrawListener(preDrawListener);
            return;
         case 6:
            GpaySetupFragment gpaySetupFragment = (GpaySetupFragment)target;
            action = GpaySetupFragment.INITIAL_STEP;
            WebViewBinding3 gpaySetupBinding = gpaySetupFragment.binding;
            if (gpaySetupBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Invalidating only schedules a redraw of the web view; it does not reload the page.
            gpaySetupBinding.webView.invalidate();
            return;
         case 7:
            GpayDialog gpayDialog = (GpayDialog)target;
            action = GpayDialog.DEFAULT_STATE;
            Dialog gpayInnerDialog = gpayDialog.getDialog();
            // getDialog() or getWindow() can be null, for example before the dialog is created;
            // then no animation style is set and the case does nothing.
            if (gpayInnerDialog != null) {
               Window window = gpayInnerDialog.getWindow();
               if (window != null) {
                  window.setWindowAnimations(R.style.SlideUpDownDialogStyle_Restore);
               }
            }

            return;
         case 8:
            action = BankWebViewClient.DEFAULT_ERROR_CODE;
            ((WebView)target).invalidate();
            return;
         case 9:
            boolean homeShown = HomeFragment.sHomeShown;
            Runnable runnable = (Runnable)target;
            // A null target is allowed here and makes the case a no-op.
            if (runnable != null) {
               runnable.run();
            }

            return;
         case 10:
            action = MainThreadTimerTask.TASK_TYPE_DEFAULT;
            // Throws NullPointerException naming $func if the target is null, before invoke runs.
            Intrinsics.checkNotNullParameter((Callback)target, "$func");
            ((Callback)target).invoke();
            return;
         case 11:
            JpkiConfirmFragment jpkiConfirmFragment = (JpkiConfirmFragment)target;
            action = JpkiConfirmFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(jpkiConfirmFragment, "this$0");
            FragmentActivity jpkiActivity = jpkiConfirmFragment.getActivity();
            // Starts HomeActivity with three extras: requested_fragment 0, and
            // checkPushNotificationPermit and callUserStatusApi both true, plus one flag bit on
            // the intent.
            Intent homeIntent = new Intent(jpkiActivity, HomeActivity.class);
            homeIntent.putExtra("requested_fragment", 0);
            homeIntent.putExtra("checkPushNotificationPermit", true);
            homeIntent.putExtra("callUserStatusApi", true);
            homeIntent.addFlags(67108864);
            jpkiConfirmFragment.startActivity(homeIntent);
            return;
         case 12:
            JpkiReadingDialog jpkiReadingDialog = (JpkiReadingDialog)target;
            // The dialog is dismissed first, so if jpkiViewModel is unset the dismissal has
            // already happened when the exception is thrown.
            jpkiReadingDialog.dismiss();
            FlowViewModel jpkiViewModel = jpkiReadingDialog.jpkiViewModel;
            if (jpkiViewModel != null) {
               jpkiViewModel.logoutSignal.post(event);
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("jpkiViewModel");
            throw null;
         case 13:
            ScrollableDialogFragment scrollableDialog = (ScrollableDialogFragment)target;
            action = ScrollableDialogFragment.DEFAULT_STATE;
            DialogBinding scrollBinding = scrollableDialog.binding;
            if (scrollBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The scroll offset is set to 1 before the bottom check, so notifyIfScrolledToBottom
            // reads the new offset; binding is read again from the same lateinit property.
            scrollBinding.customField.setScrollY(1);
            DialogBinding resetBinding = scrollableDialog.binding;
            if (resetBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            resetBinding.customField.notifyIfScrolledToBottom();
            return;
         case 14:
            action = MenuActivity.DEFAULT_CODE;
            MenuActivity menuActivity = (MenuActivity)target;
            AmountInputDialogBinding menuBinding = menuActivity.binding;
            if (menuBinding != null) {
               // viewModel is only checked for being set, not read; both it and binding must be
               // initialised, or this case throws.
               if (menuActivity.viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               // The notification row's selected state mirrors whether the notification permission
               // is granted at the moment this runs.
               menuBinding.menuNotification.paymentDetailSectionDivide.setSelected(PointLinkageViewModel.isNotificationPermissionGranted());
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 15:
            ChargeMenuActivity chargeMenuActivity = (ChargeMenuActivity)target;
            action = ChargeMenuActivity.DEFAULT_INDEX;
            // The animator is inflated from the application context on every run, so each run
            // starts a fresh rotate_out animation on unlinkBinding.
            Animator rotateOut = AnimatorInflater.loadAnimator(chargeMenuActivity.getApplicationContext(), R.animator.rotate_out);
            VpointLinkageMenuBinding linkageBinding = chargeMenuActivity.binding;
            if (linkageBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            rotateOut.setTarget(linkageBinding.unlinkBinding);
            // The listener gets the activity and 2; it is attached before start(), so it also sees
            // the start event.
            rotateOut.addListener(new AnimationStateListener(chargeMenuActivity, 2));
            rotateOut.start();
            return;
         case 16:
            AmountInputDialog amountDialog = (AmountInputDialog)target;
            action = AmountInputDialog.DEFAULT_MODE;
            CalendarBinding calendarBinding = amountDialog.binding;
            if (calendarBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // BottomSheetBehavior.from throws IllegalArgumentException if monthPicker is not a
            // CoordinatorLayout child with a BottomSheetBehavior in its layout params.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(calendarBinding.monthPicker);
            Intrinsics.checkNotNullExpressionValue(behavior, "from<View>(binding.clDialog)");
            amountDialog.bottomSheetBehavior = behavior;
            calendarBinding = amountDialog.binding;
            if (calendarBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int weekHeight = calendarBinding.weekPicker.getHeight();
            calendarBinding = amountDialog.binding;
            if (calendarBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Peek height is yearPicker's height plus weekPicker's; for example 120 px and 80 px
            // give a 200 px peek. Both heights are 0 if the views have not been laid out yet.
            behavior.setPeekHeight(calendarBinding.yearPicker.getHeight() + weekHeight);
            EmptyPageCallback sheetCallback = new EmptyPageCallback();
            // addBottomSheetCallback adds it unless an equal one is already registered; state
            // changes and slides go to the no-op callback.
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
               @Override
               public void onStateChanged(View bottomSheet, int newState) {
                  sheetCallback.applyInt(bottomSheet, newState);
               }

               @Override
               public void onSlide(View bottomSheet, float slideOffset) {
                  sheetCallback.applyFloat(bottomSheet, slideOffset);
               }
            });

            CalendarBinding textBinding = amountDialog.binding;
            if (textBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            textBinding.dayPanel.setText(amountDialog.curSettingMoney);
            return;
         case 17:
            DatePickerDialogFragment datePicker = (DatePickerDialogFragment)target;
            action = DatePickerDialogFragment.INITIAL_INDEX;
            datePicker.highlightDate(datePicker.requestKey);
            return;
         case 18:
            AccountDeleteDoneDialogFragment doneDialog = (AccountDeleteDoneDialogFragment)target;
            action = AccountDeleteDoneDialogFragment.STYLE_NONE;
            // Everything in the Realm is deleted inside one transaction; on failure the realm is
            // closed with the error attached and the error is rethrown, so nothing after the try
            // runs.
            Realm realm = RealmProvider.getRealm();
            try {
               realm.beginTransaction();
               realm.deleteAll();
               realm.commitTransaction();
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  RealmUtils.closeFinally(realm, error);
               }
            }

            // Normal path: closes the realm with no error, then clears the static charge state and
            // the SessionCleaner before leaving the screen.
            RealmUtils.closeFinally(realm, null);
            ChargeSectionViewModel.chargeConfig = null;
            ChargeSectionViewModel.pendingCharge = null;
            SessionCleaner.install(null);
            // requireActivity() throws IllegalStateException if the dialog is no longer attached;
            // ActivityLauncher is started, then the host activity is finished.
            FragmentActivity doneActivity = doneDialog.requireActivity();
            Intent tutorialIntent = new Intent(doneActivity, ActivityLauncher.class);
            tutorialIntent.addFlags(67108864);
            doneDialog.startActivity(tutorialIntent);
            doneDialog.requireActivity().finish();
            return;
         case 19:
            AccountDeleteAgreeFragment agreeFragment = (AccountDeleteAgreeFragment)target;
            action = AccountDeleteAgreeFragment.INITIAL_STATE;
            SettingsBinding settingsBinding = agreeFragment.binding;
            if (settingsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Same scroll-then-check sequence as case 13, here on closeButton with
            // checkBottomReached.
            settingsBinding.closeButton.setScrollY(1);
            settingsBinding = agreeFragment.binding;
            if (settingsBinding != null) {
               settingsBinding.closeButton.checkBottomReached();
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 20:
            NotificationDetailPagerFragment detailPager = (NotificationDetailPagerFragment)target;
            // requireParentFragment() throws IllegalStateException without a parent, and the cast
            // throws ClassCastException unless the parent is a NotificationDialogFragment.
            Fragment parentFragment = detailPager.requireParentFragment();
            Dialog parentDialog = ((NotificationDialogFragment)parentFragment).getDialog();
            // Dismissal comes before the close event is posted, and a missing dialog is skipped;
            // if activityViewModel is unset, the exception is thrown after the dismissal.
            if (parentDialog != null) {
               parentDialog.dismiss();
            }

            SharedViewModel sharedViewModel = detailPager.activityViewModel;
            if (sharedViewModel != null) {
               sharedViewModel.closeEvent.post(event);
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
         case 21:
            Dialog notificationDialog = ((NotificationDialogFragment)target).getDialog();
            if (notificationDialog != null) {
               notificationDialog.dismiss();
            }

            return;
         case 22:
            WebViewPrepaidCardDialog prepaidDialog = (WebViewPrepaidCardDialog)target;
            action = WebViewPrepaidCardDialog.DEFAULT_TYPE;
            FragmentActivity prepaidActivity = prepaidDialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(prepaidActivity, "requireActivity()");
            (new ConditionDialog((BaseActivity) prepaidActivity)).show();
            return;
         case 23:
            SplashActivity.onInitReady((SplashActivity)target);
            return;
         case 24:
            action = BaseActivity2.classInitMarker;
            BaseActivity2 loginActivity = (BaseActivity2)target;
            VpassLoginBinding loginBinding = loginActivity.binding;
            if (loginBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            loginBinding.loginSwitchBinding.requestFocus();
            return;
         case 25:
            action = SlideBannerView.INITIAL_STATE;
            Intrinsics.checkNotNullParameter((SlideBannerView)target, "this$0");
            ((SlideBannerView)target).animateVisibility(false);
            return;
         case 26:
            ConditionDialog conditionDialog = (ConditionDialog)target;
            // owner is cast to Activity and used directly, so it must be a non-null Activity.
            Activity hostActivity = (Activity)conditionDialog.owner;
            Intent securityIntent = new Intent(hostActivity, SecurityMenuActivity.class);
            securityIntent.putExtra("isModal", true);
            hostActivity.startActivity(securityIntent);
            // slide_up is the enter animation; an exit resource of 0 means no exit animation.
            hostActivity.overridePendingTransition(R.anim.slide_up, 0);
            return;
         default:
            // Any index outside 0–26 ends here, and the target must be a TimeoutWatcher.
            TimeoutWatcher timeoutWatcher = (TimeoutWatcher)target;
            Context context = timeoutWatcher.activity;
            String message = "M.ERR.COM.3";
            // Without an activity, the literal fallback string is passed instead of the localised
            // resource.
            if (context != null) {
               message = context.getString(R.string.STR_M_ERR_COM_3);
            }

            timeoutWatcher.notifyTimeout(message);
      }
   }
}
