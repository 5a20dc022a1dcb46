/*
 * Handles IME actions for many screens through one listener class, with the type chosen at
 * construction selecting the screen and the cast of target. Action ids follow EditorInfo: 6 is
 * Done, 5 is Next and 3 is Search. The returned boolean tells the TextView whether the action was
 * consumed. A true result stops the default IME behavior, such as moving focus or closing the
 * keyboard.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                AccountTransferActivity activity = (AccountTransferActivity) this.target;
                // Done or Next submits only when submitEnabled holds TRUE and a view is present.
                // The action is consumed either way.
                if (actionId == 6 || actionId == 5) {
                    if (activity.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    if (AppUtils.areEqual(activity.viewModel.submitEnabled.getValue(), Boolean.TRUE) && view != null) {
                        activity.onClick(view);
                    }
                }
                return true;
            }
            case 1: {
                BaseChargeFragment fragment = (BaseChargeFragment) this.target;
                // Only Done is acted on. Every action is still consumed, so Next never moves focus
                // by default.
                if (actionId == 6) {
                    fragment.onAmountEntered();
                }
                return true;
            }
            case 2: {
                EkycUserInfoInputFragment fragment = (EkycUserInfoInputFragment) this.target;
                boolean handled = false;
                // The action is consumed only when the input is valid and focus is moved on by the
                // fragment. Otherwise the IME default runs.
                if (actionId == 6 || actionId == 5) {
                    if (fragment.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    if (AppUtils.areEqual(fragment.viewModel.inputValid.getValue(), Boolean.TRUE)) {
                        fragment.moveFocusToNextField();
                        handled = true;
                    }
                }
                return handled;
            }
            case 3: {
                EmailAddressInputFragment fragment = (EmailAddressInputFragment) this.target;
                // Done submits the email, but false is returned so the default Done handling still
                // runs.
                if (actionId == 6) {
                    if (fragment.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    fragment.viewModel.submitEmail();
                }
                return false;
            }
            case 4: {
                GiftCodeInputFragment2 fragment = (GiftCodeInputFragment2) this.target;
                if (actionId == 6) {
                    if (fragment.binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Focus is moved to bodyBinding before submitCode runs.
                    fragment.binding.bodyBinding.requestFocus();
                    fragment.submitCode();
                }
                return true;
            }
            case 5: {
                PasswordFragment fragment = (PasswordFragment) this.target;
                // Actions other than Done only clear focus from the password field, and only when
                // the action id equals android.R.id.closeButton.
                if (actionId != 6) {
                    if (actionId == android.R.id.closeButton) {
                        if (fragment.binding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        fragment.binding.passwordInput.clearFocus();
                    }
                } else {
                    if (fragment.binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    fragment.binding.passwordInput.clearFocus();
                    AppUtils.hideKeyboard(view);
                    if (fragment.binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // After Done clears focus and hides the keyboard, the bound view is clicked
                    // only if it is enabled, so a disabled submit is never triggered.
                    if (fragment.binding.mboundView4.isEnabled()) {
                        if (fragment.binding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        fragment.binding.mboundView4.performClick();
                    }
                }
                return false;
            }
            case 6: {
                UserVerificationFragment fragment = (UserVerificationFragment) this.target;
                boolean handled = false;
                // Only Next is consumed here, after the fragment moves to the next field.
                if (actionId == 5) {
                    fragment.onNextFieldFocus();
                    handled = true;
                }
                return handled;
            }
            case 7: {
                PhoneNumberInputFragment fragment = (PhoneNumberInputFragment) this.target;
                if (actionId == 6) {
                    if (fragment.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    fragment.viewModel.validateInput();
                }
                return false;
            }
            case 8: {
                RegistrationActivity activity = (RegistrationActivity) this.target;
                // Mirrors type 0: Done or Next calls onClickNext only when nextEnabled holds TRUE.
                if (actionId == 6 || actionId == 5) {
                    if (activity.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    if (AppUtils.areEqual(activity.viewModel.nextEnabled.getValue(), Boolean.TRUE) && view != null) {
                        activity.onClickNext(view);
                    }
                }
                return true;
            }
            case 9: {
                TransactionStatementDialog dialog = (TransactionStatementDialog) this.target;
                // Search logs an event and hides the keyboard. Every action is consumed.
                if (actionId == 3) {
                    dialog.logSearchEvent();
                    AppUtils.hideKeyboard(view);
                }
                return true;
            }
            default: {
                // All types from 10 up, and any negative type, land here. Done with a non-empty
                // password and a valid ID and password launches the login job and returns. Every
                // other Done case only closes the keyboard.
                BaseActivity2 activity = (BaseActivity2) this.target;
                if (actionId == 6) {
                    if (activity.binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    CharSequence text = activity.binding.passwordBinding.getText();
                    if (text != null && text.length() != 0) {
                        VpassLoginViewModel model = activity.viewModel;
                        if (model == null) {
                            AppUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        if (model.isIdValid()) {
                            VpassLoginViewModel model1 = activity.viewModel;
                            if (model1 == null) {
                                AppUtils.throwUninitialized("viewModel");
                                throw null;
                            }
                            if (model1.isPasswordValid()) {
                                VpassLoginViewModel model2 = activity.viewModel;
                                if (model2 == null) {
                                    AppUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                                AppUtils.launchCoroutine(model2.application.GetScope(), null, new VpassLoginJob(model2, null), 3);
                                return false;
                            }
                        }
                    }
                    AppUtils.closeKeyboard(activity);
                }
                return false;
            }
        }
    }
}
