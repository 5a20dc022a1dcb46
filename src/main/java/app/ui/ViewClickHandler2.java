/*
 * Routes clicks from many screens through one listener. The id chosen at construction selects a
 * switch branch, and target is cast to the screen or view type that branch expects, so a wrong
 * pairing of id and target fails with ClassCastException on the first click. Each branch checks
 * target for null and reads late-initialised bindings or view models, throwing when they are still
 * unset. It then posts an event, toggles a widget, or dismisses a dialog. Ids 0 to 17 have their
 * own branches; any other id takes the banner-hiding default.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpoint.R;

import java.util.TimeZone;

import kotlin.Unit;

public final class ViewClickHandler2 implements View.OnClickListener {
    /**
     * Branch selector read on every click; it is fixed for the listener's lifetime, so one
     * instance always performs the same action.
     */
    public final int id;
    /**
     * Owner whose state the chosen branch reads and changes; it is held as Object and cast inside
     * each branch.
     */
    public final Object target;

    public ViewClickHandler2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Each branch ends with a return or a throw, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Shared payload posted by branches 0 and 14 and sent by branch 8; branch 1 posts
        // Unit.INSTANCE instead, so its observers receive a different object.
        ActionEvent unit = ActionEvent.instance;
        int i = this.id;
        Object obj = this.target;
        // Used only by branch 9, where it becomes the inverse of the activity's pending flag.
        boolean newPending = false;
        switch (i) {
            case 0:
                JpkiViewModel jpkiViewModel = (JpkiViewModel) obj;
                // Throws when target is null, before any of its fields is touched; every branch
                // starts with this check.
                Intrinsics.checkNotNullParameter(jpkiViewModel, "this$0");
                jpkiViewModel.headerState.post(unit);
                return;
            case 1:
                DetailPageFragment detailPageFragment = (DetailPageFragment) obj;
                int pageIndex = DetailPageFragment.pageIndex;
                Intrinsics.checkNotNullParameter(detailPageFragment, "this$0");
                detailPageFragment.eventHolder.post(Unit.INSTANCE);
                return;
            case 2:
                PrefectureDialog prefectureDialog = (PrefectureDialog) obj;
                int prefectureInitial = PrefectureDialog.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(prefectureDialog, "this$0");
                // Passing null to selectPrefecture is this button's only action; the dialog
                // decides what a null selection means.
                prefectureDialog.selectPrefecture(null);
                return;
            case 3:
                EmailAddressInputFragment emailAddressInputFragment = (EmailAddressInputFragment) obj;
                int emailInitial = EmailAddressInputFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(emailAddressInputFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden using the clicked view before focus is taken off the
                // header input.
                Intrinsics.hideKeyboard(view);
                EkycConfirmationBinding2 ekycConfirmationBinding = emailAddressInputFragment.binding;
                if (ekycConfirmationBinding != null) {
                    ekycConfirmationBinding.headerBinding.clearFocus();
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pairing ends every unset-field check
                    // below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                GpayIdTutorialFragment gpayIdTutorialFragment = (GpayIdTutorialFragment) obj;
                int tutorialFlag = GpayIdTutorialFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(gpayIdTutorialFragment, "this$0");
                // The cast assumes the parent, when present, is a GpayDialog; any other parent
                // type throws ClassCastException, while having no parent skips the settings
                // launch.
                GpayDialog gpayDialog = (GpayDialog) gpayIdTutorialFragment.getParentFragment();
                if (gpayDialog != null) {
                    Intent intent = new Intent();
                    // Opens the system NFC settings screen through the parent dialog.
                    intent.setAction("android.settings.NFC_SETTINGS");
                    gpayDialog.startActivity(intent);
                }
                // The event is logged whether or not the settings screen was launched, with the
                // source tagged as the tutorial start.
                Bundle bundle = new Bundle();
                bundle.putString("from", "id_tutorial_start");
                TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                AppUtilsKt.logScreenEvent("nfc_setting_attempted", bundle);
                return;
            case 5:
                HomeActivity homeActivity = (HomeActivity) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                SharedViewModel sharedViewModel = homeActivity.viewModel;
                if (sharedViewModel != null) {
                    // Posts tab index 0 to the shared tab event, then shows the charge result; if
                    // viewModel is unset, the branch throws before doing either.
                    sharedViewModel.tabEvent.post(0);
                    homeActivity.showChargeResult();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 6:
                GiftCodeInputFragment2 giftCodeInputFragment2 = (GiftCodeInputFragment2) obj;
                int giftCodeFlag = GiftCodeInputFragment2.NO_FLAG;
                Intrinsics.checkNotNullParameter(giftCodeInputFragment2, "this$0");
                ChargeCardViewModel chargeSectionViewModel2 = giftCodeInputFragment2.viewModel;
                if (chargeSectionViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Posts an empty string on the polling flag, then moves focus to the footer. A
                // missing viewModel throws before the post, while a missing binding throws after
                // it, so in that case the post has already happened.
                chargeSectionViewModel2.isPollingComplete.post("");
                ChargeFragmentBinding chargeFragmentBinding = giftCodeInputFragment2.binding;
                if (chargeFragmentBinding != null) {
                    chargeFragmentBinding.footerBinding.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                HomeFragment homeFragment = (HomeFragment) obj;
                boolean homeShown = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                SharedViewModel sharedViewModel2 = homeFragment.viewModel;
                if (sharedViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Starts a background sync, then a points refresh. The field is read again before
                // the refresh, so if it is unset at that point the branch throws after the sync
                // has already started.
                PointLinkageViewModel.startBackgroundSync$default(sharedViewModel2, null, null, false, false, 3);
                SharedViewModel sharedViewModel3 = homeFragment.viewModel;
                if (sharedViewModel3 != null) {
                    PointLinkageViewModel.refreshPoints$default(sharedViewModel3, false, 6);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 8:
                TpointWebViewDialog tpointWebViewDialog = (TpointWebViewDialog) obj;
                int webViewMode = TpointWebViewDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(tpointWebViewDialog, "this$0");
                ExpandableState expandableState = tpointWebViewDialog.viewModel;
                if (expandableState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Only a selected state sends the dismiss and close events to the activity's
                // shared view model, dismiss first; in either case the dialog is then dismissed.
                if (expandableState.selected) {
                    SharedViewModel sharedViewModel4 = tpointWebViewDialog.activityViewModel;
                    if (sharedViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    sharedViewModel4.dismissEvent.send(unit);
                    sharedViewModel4.closeEvent.send(unit);
                }
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state.
                tpointWebViewDialog.dismissAllowingStateLoss();
                return;
            case 9:
                PinSettingsActivity pinSettingsActivity = (PinSettingsActivity) obj;
                int pinInitial = PinSettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(pinSettingsActivity, "this$0");
                ScreenBinding3 binding = pinSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = binding.bottomUi;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.etPassword");
                // Toggles password visibility from the pending flag. When it is true, the text is
                // masked and the toggle shows the show string; when it is false, the text is
                // unmasked and the toggle shows hide. In both cases the cursor is put at the end
                // of the text.
                if (pinSettingsActivity.pending) {
                    editText.setTransformationMethod(new PasswordTransformationMethod());
                    editText.setSelection(editText.length());
                    ScreenBinding3 showBinding = pinSettingsActivity.binding;
                    if (showBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = pinSettingsActivity.getResources().getString(R.string.show);
                    showBinding.toolbarLayout.setText(string);
                } else {
                    editText.setTransformationMethod(null);
                    editText.setSelection(editText.length());
                    ScreenBinding3 hideBinding = pinSettingsActivity.binding;
                    if (hideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string2 = pinSettingsActivity.getResources().getString(R.string.hide);
                    hideBinding.toolbarLayout.setText(string2);
                }
                // newPending is the negation of pending. For example, pending false reveals the
                // text, shows hide and stores true, so the next click masks the text again.
                if (!pinSettingsActivity.pending) {
                    newPending = true;
                }
                pinSettingsActivity.pending = newPending;
                return;
            case 10:
                NotificationListFragment notificationListFragment = (NotificationListFragment) obj;
                int notificationIndex = NotificationListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(notificationListFragment, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = notificationListFragment.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                } else if (bottomSheetBehavior.getState() != 4) {
                    bottomSheetBehavior.setState(4);
                    return;
                } else {
                    bottomSheetBehavior.setState(3);
                    return;
                }
            case 11:
                PasscodeAuthFragment passcodeAuthFragment = (PasscodeAuthFragment) obj;
                int passcodeState = PasscodeAuthFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(passcodeAuthFragment, "this$0");
                // Opens the biometric prompt directly; this branch reads no binding or view model,
                // so it cannot hit the unset-field throws.
                passcodeAuthFragment.showBiometricPrompt();
                return;
            case 12:
                PhoneUpdateSmsVerificationFragment phoneUpdateSmsVerificationFragment = (PhoneUpdateSmsVerificationFragment) obj;
                int phoneUpdateInitial = PhoneUpdateSmsVerificationFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(phoneUpdateSmsVerificationFragment, "this$0");
                GpaySetupBinding gpaySetupBinding = phoneUpdateSmsVerificationFragment.binding;
                if (gpaySetupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Replaces the field's content with the title text by clearing first and then
                // appending, reading the binding afresh each time. If the field has no editable
                // text, the clear is skipped and the branch returns without copying.
                Editable text = gpaySetupBinding.webView.getEditableText();
                if (text != null) {
                    text.clear();
                }
                GpaySetupBinding gpaySetupBinding2 = phoneUpdateSmsVerificationFragment.binding;
                if (gpaySetupBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = gpaySetupBinding2.webView.getEditableText();
                if (text2 != null) {
                    GpaySetupBinding gpaySetupBinding3 = phoneUpdateSmsVerificationFragment.binding;
                    if (gpaySetupBinding3 != null) {
                        text2.append(gpaySetupBinding3.titleText.getText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 13:
                SmsVerificationFragment smsVerificationFragment = (SmsVerificationFragment) obj;
                int smsInitial = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                ItemBinding itemBinding = smsVerificationFragment.binding;
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same clear-then-append sequence as branch 12, copying titleView's text into the
                // content field; a null Editable on the second read ends the branch with nothing
                // copied.
                Editable text3 = itemBinding.contentBinding.getText();
                if (text3 != null) {
                    text3.clear();
                }
                ItemBinding itemBinding2 = smsVerificationFragment.binding;
                if (itemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text4 = itemBinding2.contentBinding.getText();
                if (text4 != null) {
                    ItemBinding itemBinding3 = smsVerificationFragment.binding;
                    if (itemBinding3 != null) {
                        text4.append(itemBinding3.titleView.getText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 14:
                TimedRefresher timedRefresher = (TimedRefresher) obj;
                int refresherIdle = TimedRefresher.IDLE;
                Intrinsics.checkNotNullParameter(timedRefresher, "this$0");
                // Posts the shared event object on sentCount; no other state of the refresher
                // changes here.
                timedRefresher.sentCount.post(unit);
                return;
            case 15:
                TPointWebViewDialogFragment tPointWebViewDialogFragment = (TPointWebViewDialogFragment) obj;
                int dialogCode = TPointWebViewDialogFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(tPointWebViewDialogFragment, "this$0");
                // Only dismisses the dialog, and tolerates a click that arrives after the host
                // saved its state.
                tPointWebViewDialogFragment.dismissAllowingStateLoss();
                return;
            case 16:
                CodeInputView codeInputView = (CodeInputView) obj;
                int codeInputMode = CodeInputView.$stable;
                Intrinsics.checkNotNullParameter(codeInputView, "this$0");
                CharSequence text5 = codeInputView.getText();
                // Throws if the view has no text; otherwise the cursor is put after the last
                // character, so text of length 4 gives selection 4.
                Intrinsics.checkNotNull(text5);
                codeInputView.setSelection(text5.length());
                // The click is then forwarded to any listener set on the view, so that listener
                // sees the click after the cursor has moved; with none set, the branch just
                // returns.
                View.OnClickListener onClickListener = codeInputView.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            // Same cursor-to-end and click-forwarding steps as branch 16, applied to the pin entry
            // view.
            case 17:
                PinEntryView pinEntryView = (PinEntryView) obj;
                int pinEntryFlag = PinEntryView.NONE_FLAG;
                Intrinsics.checkNotNullParameter(pinEntryView, "this$0");
                CharSequence text6 = pinEntryView.getText();
                Intrinsics.checkNotNull(text6);
                pinEntryView.setSelection(text6.length());
                View.OnClickListener onClickListener2 = pinEntryView.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            // Any id other than 0 to 17, including negative ones, lands here and expects a
            // SlideBannerView.
            default:
                SlideBannerView slideBannerView = (SlideBannerView) obj;
                int bannerInitial = SlideBannerView.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(slideBannerView, "this$0");
                // 8 is View.GONE, so the banner is hidden and takes no layout space.
                slideBannerView.setVisibility(8);
                return;
        }
    }
}
