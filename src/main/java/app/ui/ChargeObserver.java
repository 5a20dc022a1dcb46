/*
 * Handles values observed by the charge menu screen by sending each one to a handler chosen by
 * kind: kinds 0 to 16 have their own case, and any other kind takes the default branch. The
 * handlers change the owning ChargeMenuActivity's views through its binding and its charge state
 * through its BaseViewModel, so values must only arrive once the activity has set both fields.
 * Several kinds work through shared flags: kind 15 sets isReady and kind 7 consumes it, kind 0
 * sets isRetrying and kind 6 clears it with isWaiting and isCancelled, and kind 2 and the default
 * both set isEnabledState to false.
 */
package app.ui;

import android.app.Dialog;

import com.tortazo.vpoint.R;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;

/**
 * Kind is fixed at construction and decides which handler every later onResult call runs. Each
 * handler casts obj to the type its branch expects, so an instance must only observe values of
 * that type, or a ClassCastException follows.
 */
public final class ChargeObserver implements ResultCallback6 {

    public final int kind;
    /**
     * Activity whose binding and viewModel fields the handlers read again at each use instead of
     * keeping a local copy across calls.
     */
    public final ChargeMenuActivity owner;

    public ChargeObserver(ChargeMenuActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        // Each branch returns as soon as its work is done, so one kind never falls through into
        // another.
        switch (kind) {
            case 0: {
                Integer num = (Integer) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                AppUtils.checkValue(num, "it");
                // A positive count starts or shows the waiting state. A count of zero or less
                // hides the bar and the overlay content, unless the charge was cancelled.
                if (num.intValue() > 0) {
                    BaseViewModel viewModel = owner.viewModel;
                    // throwNotInitialized runs when the field is unset; if that call returns,
                    // throw null still ends the handler with a NullPointerException, so no later
                    // line works on a null reference. The same guard comes before every binding
                    // and viewModel read below.
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    // While waiting, the loading animation is set up only once, because isRetrying
                    // stays true until kind 6 resets it. Example: counts 1 and then 2 while
                    // waiting start the animation on the first and skip it on the second.
                    if (viewModel.isWaiting) {
                        if (!viewModel.isRetrying) {
                            viewModel.isRetrying = true;
                            VpointLinkageMenuBinding vpointLinkageMenuBinding3 = owner.binding;
                            if (vpointLinkageMenuBinding3 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // 8 is View.GONE and 0 is View.VISIBLE. The static loading view is
                            // hidden, and the progress view is reset to no Y rotation and shown in
                            // its place along with the bar.
                            vpointLinkageMenuBinding3.bottomBar.loading.setVisibility(8);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding4 = owner.binding;
                            if (vpointLinkageMenuBinding4 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            vpointLinkageMenuBinding4.bottomBar.progress.setRotationY(0.0f);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding5 = owner.binding;
                            if (vpointLinkageMenuBinding5 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            vpointLinkageMenuBinding5.bottomBar.progress.setVisibility(0);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding6 = owner.binding;
                            if (vpointLinkageMenuBinding6 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            vpointLinkageMenuBinding6.bottomBar.mboundView0.setVisibility(0);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding7 = owner.binding;
                            if (vpointLinkageMenuBinding7 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // A repeat count of -1 makes the Lottie animation loop until kind 6
                            // sets the count to zero and cancels it. The count and the animation
                            // resource are both set before playAnimation starts it.
                            vpointLinkageMenuBinding7.bottomBar.lottie.setRepeatCount(-1);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding8 = owner.binding;
                            if (vpointLinkageMenuBinding8 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            vpointLinkageMenuBinding8.bottomBar.lottie.setAnimation(R.raw.animation_charge_loading);
                            VpointLinkageMenuBinding vpointLinkageMenuBinding9 = owner.binding;
                            if (vpointLinkageMenuBinding9 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            vpointLinkageMenuBinding9.bottomBar.lottie.playAnimation();
                            VpointLinkageMenuBinding vpointLinkageMenuBinding10 = owner.binding;
                            if (vpointLinkageMenuBinding10 == null) {
                                AppUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            ((ProgressOverlayBinding) vpointLinkageMenuBinding10.linkageStatusView).content.setVisibility(8);
                        }
                    } else {
                        // When not waiting, this branch does the reverse of the waiting branch:
                        // the overlay content is shown and the bottom bar is hidden.
                        VpointLinkageMenuBinding vpointLinkageMenuBinding = owner.binding;
                        if (vpointLinkageMenuBinding == null) {
                            AppUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        ((ProgressOverlayBinding) vpointLinkageMenuBinding.linkageStatusView).content.setVisibility(0);
                        VpointLinkageMenuBinding vpointLinkageMenuBinding2 = owner.binding;
                        if (vpointLinkageMenuBinding2 == null) {
                            AppUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        vpointLinkageMenuBinding2.bottomBar.mboundView0.setVisibility(8);
                    }
                } else {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    // A cancelled charge leaves the views as they are; otherwise both the bar and
                    // the overlay content are hidden.
                    if (!viewModel.isCancelled) {
                        VpointLinkageMenuBinding vpointLinkageMenuBinding11 = owner.binding;
                        if (vpointLinkageMenuBinding11 == null) {
                            AppUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        vpointLinkageMenuBinding11.bottomBar.mboundView0.setVisibility(8);
                        VpointLinkageMenuBinding vpointLinkageMenuBinding12 = owner.binding;
                        if (vpointLinkageMenuBinding12 == null) {
                            AppUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        ((ProgressOverlayBinding) vpointLinkageMenuBinding12.linkageStatusView).content.setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                // if (bool) unboxes the Boolean, so a null value raises a NullPointerException;
                // only a true value starts the sync.
                if (bool) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    // The static isCheckEnabled flag is set before startBackgroundSync is called,
                    // so it is already true when the sync runs. Kind 16 and the default branch use
                    // the same pair of steps.
                    AuthViewModel.isCheckEnabled = true;
                    AuthViewModel.startBackgroundSync(viewModel, null, null, true, true, 3);
                }
                return;
            }
            case 2: {
                Unit unit = (Unit) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                BaseViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                // areEqual against Boolean.TRUE treats a null state as not enabled. The state is
                // set to false before performSessionAction, so a second event arriving before the
                // state is true again does not repeat the session action.
                if (AppUtils.areEqual(viewModel.isEnabledState.getValue(), Boolean.TRUE)) {
                    BaseViewModel viewModel2 = owner.viewModel;
                    if (viewModel2 == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    viewModel2.isEnabledState.setValue(Boolean.FALSE);
                    AppUtils.performSessionAction(owner, false, new ChargeMenuClickListener(owner, 8), 7);
                }
                return;
            }
            case 3: {
                String str = (String) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                VpointLinkageMenuBinding vpointLinkageMenuBinding13 = owner.binding;
                if (vpointLinkageMenuBinding13 == null) {
                    AppUtils.throwNotInitialized("binding");
                    throw null;
                }
                // Shows the observed string as the bottom bar title; a null value goes straight to
                // setText.
                vpointLinkageMenuBinding13.bottomBar.title.setText(str);
                return;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                // Kinds 4, 5 and 14 ignore their value and only refresh the charge status views,
                // so any emission on those streams causes the same full refresh.
                owner.updateChargeStatusViews();
                return;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                owner.updateChargeStatusViews();
                return;
            }
            case 6: {
                Unit unit = (Unit) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                VpointLinkageMenuBinding vpointLinkageMenuBinding14 = owner.binding;
                if (vpointLinkageMenuBinding14 == null) {
                    AppUtils.throwNotInitialized("binding");
                    throw null;
                }
                // Setting the repeat count to zero before cancelAnimation undoes the endless
                // looping that kind 0 set up.
                vpointLinkageMenuBinding14.bottomBar.lottie.setRepeatCount(0);
                VpointLinkageMenuBinding vpointLinkageMenuBinding15 = owner.binding;
                if (vpointLinkageMenuBinding15 == null) {
                    AppUtils.throwNotInitialized("binding");
                    throw null;
                }
                vpointLinkageMenuBinding15.bottomBar.lottie.cancelAnimation();
                BaseViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                // All three flags go back to false, so the next positive count in kind 0 can start
                // the animation again. chargeEvent is then cleared to null and the loading state
                // is switched off.
                viewModel.isRetrying = false;
                viewModel.isCancelled = false;
                viewModel.isWaiting = false;
                viewModel.chargeEvent.setValue(null);
                BaseViewModel viewModel2 = owner.viewModel;
                if (viewModel2 == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                viewModel2.setLoadingState(false, 0);
                return;
            }
            case 7: {
                AutoChargeCondition autoChargeCondition = (AutoChargeCondition) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                BaseViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                // isReady is set by kind 15 and consumed here: it is cleared before
                // startVerification, so the next condition value takes the other branch. With
                // isReady false, a null condition does nothing.
                if (viewModel.isReady) {
                    viewModel.isReady = false;
                    viewModel.startVerification(true, true);
                } else if (autoChargeCondition != null) {
                    // initialized is read and then cleared, so only the first condition value
                    // after it was true can show the dialog below; later values see false.
                    boolean wasInitialized = owner.initialized;
                    owner.initialized = false;
                    Iterable values = (Iterable) AppUtils.asList(new String[]{autoChargeCondition.autoChargeThreshold, autoChargeCondition.autoChargeValue,
                            autoChargeCondition.fixedAutoChargeDate, autoChargeCondition.fixedAutoChargeValue});
                    // The condition views are refreshed only when every value is filled in
                    boolean hasEmpty = false;
                    // The Collection test covers an empty list, but this list always holds four
                    // items, so the loop always runs. A null item raises a NullPointerException at
                    // length().
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            // Example: a filled threshold with an empty value sets hasEmpty at the
                            // second item, the loop stops, and the refresh below is skipped.
                            if (((String) it.next()).length() == 0) {
                                hasEmpty = true;
                                break;
                            }
                        }
                    }
                    if (!hasEmpty) {
                        UserPreferences userPreferences = UserPreferences.INSTANCE;
                        // The refresh also needs isAvailableAutoCharge to return true; restoreView
                        // is called only when a helper is set.
                        if (UserPreferences.isAvailableAutoCharge()) {
                            owner.updateConditionViews();
                            ViewSwapper listener = owner.helper;
                            if (listener != null) {
                                listener.restoreView();
                            }
                            // The dialog needs both the saved initialized value and the static
                            // isSubmitting flag. isSubmitting is cleared before show, so the
                            // dialog appears once. Example: initialized true and isSubmitting true
                            // shows it; the next value finds initialized false and skips it.
                            if (wasInitialized && BaseViewModel.isSubmitting) {
                                BaseViewModel.isSubmitting = false;
                                Dialog dialog = owner.autoChargeConditionOneTapKeepDialog;
                                if (dialog == null) {
                                    AppUtils.throwNotInitialized("autoChargeConditionOneTapKeepDialog");
                                    throw null;
                                }
                                dialog.show();
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                Boolean bool2 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                // if (!bool2) unboxes, so a null value fails. A false value does the same view
                // refresh and helper restore as kind 7, without kind 7's checks.
                if (!bool2) {
                    owner.updateConditionViews();
                    ViewSwapper listener2 = owner.helper;
                    if (listener2 != null) {
                        listener2.restoreView();
                    }
                }
                return;
            }
            case 9: {
                Boolean bool3 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                AppUtils.checkValue(bool3, "it");
                // Kinds 9 and 10 differ only in the context key passed to launchEmailRegistration;
                // a false value does nothing.
                if (bool3.booleanValue()) {
                    owner.launchEmailRegistration("ctx_ginko_pay");
                }
                return;
            }
            case 10: {
                Boolean bool4 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                AppUtils.checkValue(bool4, "it");
                if (bool4.booleanValue()) {
                    owner.launchEmailRegistration("ctx_credit_card");
                }
                return;
            }
            case 11: {
                String str2 = (String) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                // A null or empty string shows nothing. Otherwise a WebDialogFragment built on the
                // view model is shown, tagged with its class's simple name; kind 13 does the same
                // with 1 in place of 2.
                if (!(str2 == null || str2.length() == 0)) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    WebDialogFragment webDialogFragment = new WebDialogFragment(viewModel, 2);
                    FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
                    AppUtils.checkValue(supportFragmentManager, "supportFragmentManager");
                    webDialogFragment.show(supportFragmentManager, WebDialogFragment.class.getSimpleName());
                }
                return;
            }
            case 12: {
                Boolean bool5 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                if (bool5) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    // loadSectionIfNeeded is passed the inverse of isCharging. isCharging is read
                    // again after that call, so any change the call makes to the flag decides
                    // whether the sync runs.
                    BaseViewModel.loadSectionIfNeeded(viewModel, !viewModel.isCharging);
                    BaseViewModel viewModel2 = owner.viewModel;
                    if (viewModel2 == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    if (viewModel2.isCharging) {
                        AuthViewModel.startBackgroundSync(viewModel2, null, null, true, true, 3);
                    }
                }
                return;
            }
            case 13: {
                String str3 = (String) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                if (!(str3 == null || str3.length() == 0)) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    WebDialogFragment webDialogFragment2 = new WebDialogFragment(viewModel, 1);
                    FragmentManager supportFragmentManager2 = owner.getSupportFragmentManager();
                    AppUtils.checkValue(supportFragmentManager2, "supportFragmentManager");
                    webDialogFragment2.show(supportFragmentManager2, WebDialogFragment.class.getSimpleName());
                }
                return;
            }
            case 14: {
                Object statusEvent = obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                owner.updateChargeStatusViews();
                return;
            }
            case 15: {
                Boolean bool6 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                if (bool6) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    // isReady is set before the charge starts, so the next auto-charge condition
                    // handled by kind 7 starts verification instead of refreshing the views.
                    viewModel.isReady = true;
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    // The current time from DisplayUtils' calendar is formatted with its raw date
                    // format and saved under lastCreditCardChargeAt before the charge begins.
                    Date time = DisplayUtils.getJapanCalendar().getTime();
                    AppUtils.checkValue(time, "Util.getCalendar().time");
                    String format = DisplayUtils.createRawDateFormat().format(time);
                    AppUtils.checkValue(format, "value");
                    UserPreferences.saveSetting("lastCreditCardChargeAt", format);
                    BaseViewModel viewModel2 = owner.viewModel;
                    if (viewModel2 == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    BaseViewModel.startChargeWithDefaults(viewModel2, false, true, false, true, 20);
                }
                return;
            }
            case 16: {
                Boolean bool7 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                BaseViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                // This kind ignores its value: every event starts a charge and then a sync, with
                // isCheckEnabled set before the sync. The second boolean passed to
                // startBackgroundSync is false here, where kinds 1, 12 and the default pass true.
                viewModel.startCharge(true, true, true, true, false);
                BaseViewModel viewModel2 = owner.viewModel;
                if (viewModel2 == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                AuthViewModel.isCheckEnabled = true;
                AuthViewModel.startBackgroundSync(viewModel2, null, null, true, false, 3);
                return;
            }
            default: {
                // Any kind above 16 lands here. A true value sets isCheckEnabled, starts the sync,
                // and then sets isEnabledState to false, which is the state kind 2 checks before
                // its session action.
                Boolean bool8 = (Boolean) obj;
                int companion = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.checkParam(owner, "this$0");
                if (bool8) {
                    BaseViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    AuthViewModel.isCheckEnabled = true;
                    AuthViewModel.startBackgroundSync(viewModel, null, null, true, true, 3);
                    BaseViewModel baseViewModel2 = owner.viewModel;
                    if (baseViewModel2 == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    baseViewModel2.isEnabledState.setValue(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
