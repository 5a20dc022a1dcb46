/*
 * Reacts to observed value changes for an SmsVerificationFragment, with caseId choosing one of
 * eight behaviours: setting the sent-code text, toggling the secondary button with an error
 * message, showing an error dialog, clearing the code input, flagging the shared view model,
 * announcing a resent code, or opening the registered-phone dialog. Each case reads the fragment's
 * binding, viewModel or sharedViewModel when the value arrives, and a null field ends in an
 * exception instead of being skipped. These observers must therefore only fire after the fragment
 * has set those fields.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class AuthStateObserver implements ResultCallback6 {
    /**
     * Selects the branch in onChanged: 0 through 6 have their own cases, and any other value, such
     * as 7, falls to the default registered-phone dialog branch.
     */
    public final int caseId;
    public final SmsVerificationFragment fragment;

    public AuthStateObserver(SmsVerificationFragment smsVerificationFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = smsVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        SmsVerificationFragment smsVerificationFragment = this.fragment;
        switch (i) {
            case 0:
                // The value is formatted into the sent_an_authorization_code_to string, and the
                // result goes through CalendarUtils.fromHtml with the flag argument 63 before it
                // becomes the primary button's text.
                String str = (String) obj;
                int i4 = SmsVerificationFragment.STABILITY;
                // Throws at once if the fragment is null, and every case repeats this check before
                // touching the fragment.
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                ItemBinding messageBinding = smsVerificationFragment.binding;
                if (messageBinding != null) {
                    messageBinding.primaryButton.setText(CalendarUtils.fromHtml(63, smsVerificationFragment.getString(R.string.sent_an_authorization_code_to, str)));
                    return;
                } else {
                    // Either way this branch ends in an exception: if the helper returns, throw
                    // null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Boolean bool = (Boolean) obj;
                int i5 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                // Rejects a null value before it is unboxed, so a null emission fails with a named
                // check rather than a bare NullPointerException.
                Intrinsics.checkNotNullExpressionValue(bool, "showError");
                if (bool.booleanValue()) {
                    ItemBinding errorBinding = smsVerificationFragment.binding;
                    if (errorBinding != null) {
                        // Visibility 0 is View.VISIBLE, and the false branch below uses 8,
                        // View.GONE, so the secondary button takes no layout space while no error
                        // is shown.
                        errorBinding.secondaryButton.setVisibility(0);
                        PointLinkageViewModel linkageViewModel = smsVerificationFragment.viewModel;
                        if (linkageViewModel != null) {
                            String errorMessage = linkageViewModel.errorDetail;
                            // The shown message is whatever viewModel.errorDetail holds when the
                            // flag arrives, drawn in the text_error colour.
                            smsVerificationFragment.showStatusMessage(R.color.text_error, errorMessage);
                            ItemBinding focusBinding = smsVerificationFragment.binding;
                            if (focusBinding != null) {
                                // Focus moves to the code input, and the keyboard is hidden only
                                // while the fragment is attached to an activity; a detached
                                // fragment ends the case without error.
                                focusBinding.contentBinding.requestFocus();
                                FragmentActivity activity = smsVerificationFragment.getActivity();
                                if (activity != null) {
                                    Intrinsics.hideKeyboard(activity);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemBinding hiddenBinding = smsVerificationFragment.binding;
                if (hiddenBinding != null) {
                    hiddenBinding.secondaryButton.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Unboxed with no null check, so a null value throws a NullPointerException here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i6 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                if (booleanValue) {
                    PointLinkageViewModel linkageViewModel2 = smsVerificationFragment.viewModel;
                    if (linkageViewModel2 != null) {
                        // The dialog is only shown when there is a title or a message
                        showDialog:
                        {
                            // Both errorTitle and errorText must be empty to skip the dialog; for
                            // example, title "" with text "Bad code" still shows a dialog with an
                            // empty title and the message "Bad code".
                            if (linkageViewModel2.errorTitle.length() <= 0) {
                                PointLinkageViewModel linkageViewModel3 = smsVerificationFragment.viewModel;
                                if (linkageViewModel3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                } else if (linkageViewModel3.errorText.length() <= 0) {
                                    // Leaving the block skips dialog creation but still reaches
                                    // the flag reset after it.
                                    break showDialog;
                                }
                            }
                            Context context = smsVerificationFragment.getContext();
                            // Without a context no dialog is built, but the flag is still reset
                            // below.
                            if (context != null) {
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
                                PointLinkageViewModel linkageViewModel4 = smsVerificationFragment.viewModel;
                                if (linkageViewModel4 != null) {
                                    dialogBuilder.params.title = linkageViewModel4.errorTitle;
                                    dialogBuilder.params.message = linkageViewModel4.errorText;
                                    // The positive button uses viewModel.errorOkLabel, with a
                                    // FragmentActionListener built from this fragment and the
                                    // argument 0.
                                    dialogBuilder.setPositiveButton(linkageViewModel4.errorOkLabel, new FragmentActionListener(smsVerificationFragment, 0));
                                    dialogBuilder.create().show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        }
                        // Runs after every path through the dialog block, so each true value ends
                        // with errorState set to false whether or not a dialog appeared; a false
                        // value skips both.
                        StateViewModel pointLinkageViewModel = smsVerificationFragment.viewModel;
                        if (pointLinkageViewModel != null) {
                            pointLinkageViewModel.errorState.setValue(Boolean.FALSE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 3:
                Boolean bool2 = (Boolean) obj;
                int i7 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                // The Boolean value is never read, so any emission, whether true, false or null,
                // clears the input; a null Editable is skipped.
                ItemBinding clearBinding = smsVerificationFragment.binding;
                if (clearBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable clearedText = clearBinding.contentBinding.getText();
                if (clearedText != null) {
                    clearedText.clear();
                }
                return;
            case 4:
                Boolean bool3 = (Boolean) obj;
                int i8 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool3, "isSuccess");
                // Only true is passed on; a false result leaves sharedViewModel.errorState
                // unchanged rather than writing false.
                if (bool3.booleanValue()) {
                    SmsAuthViewModel smsAuthViewModel = smsVerificationFragment.sharedViewModel;
                    if (smsAuthViewModel != null) {
                        smsAuthViewModel.errorState.setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                }
                return;
            case 5:
                Boolean bool4 = (Boolean) obj;
                int i9 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool4, "isSuccess");
                if (bool4.booleanValue()) {
                    // On true, the resent notice appears in colorAccent through the same
                    // showStatusMessage used for errors; false shows nothing.
                    String string = smsVerificationFragment.getString(R.string.authentication_code_resent);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.authentication_code_resent)");
                    smsVerificationFragment.showStatusMessage(R.color.colorAccent, string);
                    return;
                }
                return;
            case 6:
                Boolean bool5 = (Boolean) obj;
                int i10 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool5, "it");
                // Unlike case 3, this clears the input only when the value is true.
                if (bool5.booleanValue()) {
                    ItemBinding resetBinding = smsVerificationFragment.binding;
                    if (resetBinding != null) {
                        Editable resetText = resetBinding.contentBinding.getText();
                        if (resetText != null) {
                            resetText.clear();
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                Boolean bool6 = (Boolean) obj;
                int i11 = SmsVerificationFragment.STABILITY;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool6, "it");
                // Nothing is shown for false or when the fragment has no activity, so show never
                // runs on a detached fragment.
                if (!bool6.booleanValue() || smsVerificationFragment.getActivity() == null) {
                    return;
                }
                BaseDialogFragment dialogFragment = new PhoneRegisteredDialogFragment();
                FragmentManager parentFragmentManager = smsVerificationFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // The dialog goes on the parent fragment manager, with the class's simple name as
                // its tag.
                dialogFragment.show(parentFragmentManager, PhoneRegisteredDialogFragment.class.getSimpleName());
                return;
        }
    }
}
