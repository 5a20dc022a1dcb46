/*
 * Reacts to observed values for the phone number input fragment, with kind choosing the reaction.
 * Kind 0 switches the input tint and error message between error and normal. Kind 1 enables or
 * disables the update button. Kind 2 moves focus and the soft keyboard. Any other kind clears the
 * input text. Each branch rereads fragment.binding, and a null binding goes through
 * failUninitialized.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;

import com.tortazo.vpoint.R;

public final class BindingObserver implements ResultCallback6 {
    public final int kind;
    public final PhoneNumberInputFragment fragment;

    /**
     * The arguments come in the opposite order to the fields, fragment first and kind second.
     */
    public BindingObserver(PhoneNumberInputFragment bindingFragment, int i) {
        this.kind = i;
        this.fragment = bindingFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and the default expect a Boolean, while kind 2 expects an Integer, so
                // a mismatched value fails this cast.
                Boolean bool = (Boolean) obj;
                int i = PhoneNumberInputFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullExpressionValue(bool, "it");
                // True shows the message (visibility 0, VISIBLE) with the error tint. False hides
                // it with visibility 4 (INVISIBLE), which keeps its layout space, and restores the
                // accent tint.
                if (bool.booleanValue()) {
                    PhoneUpdateNumberInputBinding exchangeBinding = this.fragment.binding;
                    if (exchangeBinding != null) {
                        // The colour is resolved with a null theme and wrapped by
                        // ColorStateList.valueOf into a single-colour tint.
                        exchangeBinding.mboundView1.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.res.ResourcesCompat.getColor(this.fragment.getResources(), R.color.text_error, null)));
                        PhoneUpdateNumberInputBinding exchangeBinding2 = this.fragment.binding;
                        if (exchangeBinding2 != null) {
                            exchangeBinding2.tvPhoneUpdateErrorMessage.setVisibility(0);
                            return;
                        } else {
                            NullChecks.failUninitialized("binding");
                            // If failUninitialized returns, throw null still ends the branch with
                            // a NullPointerException.
                            throw null;
                        }
                    } else {
                        NullChecks.failUninitialized("binding");
                        throw null;
                    }
                } else {
                    PhoneUpdateNumberInputBinding exchangeBinding3 = this.fragment.binding;
                    if (exchangeBinding3 != null) {
                        exchangeBinding3.mboundView1.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.res.ResourcesCompat.getColor(this.fragment.getResources(), R.color.colorAccent, null)));
                        PhoneUpdateNumberInputBinding exchangeBinding4 = this.fragment.binding;
                        if (exchangeBinding4 != null) {
                            exchangeBinding4.tvPhoneUpdateErrorMessage.setVisibility(4);
                            return;
                        } else {
                            NullChecks.failUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.failUninitialized("binding");
                        throw null;
                    }
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i2 = PhoneNumberInputFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                PhoneUpdateNumberInputBinding exchangeBinding5 = this.fragment.binding;
                if (exchangeBinding5 != null) {
                    NullChecks.checkNotNullExpressionValue(bool2, "it");
                    // The button's enabled state follows the observed Boolean directly.
                    exchangeBinding5.btnUpdate.setEnabled(bool2.booleanValue());
                    return;
                }
                NullChecks.failUninitialized("binding");
                throw null;
            case 2:
                Integer num = (Integer) obj;
                int i3 = PhoneNumberInputFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                Context activity = this.fragment.getActivity();
                // A detached fragment has no activity, so the manager is null and only the focus
                // changes happen below.
                InputMethodManager inputMethodManager = (InputMethodManager) (activity == null ? null : activity.getSystemService("input_method"));
                NullChecks.checkNotNullExpressionValue(num, "it");
                // A positive count, such as 3, clears focus and hides the keyboard with the
                // field's window token. Zero or a negative count requests focus and toggles the
                // keyboard with show flag 1.
                if (num.intValue() > 0) {
                    PhoneUpdateNumberInputBinding exchangeBinding6 = this.fragment.binding;
                    if (exchangeBinding6 != null) {
                        exchangeBinding6.mboundView1.clearFocus();
                        if (inputMethodManager != null) {
                            PhoneUpdateNumberInputBinding exchangeBinding7 = this.fragment.binding;
                            if (exchangeBinding7 != null) {
                                inputMethodManager.hideSoftInputFromWindow(exchangeBinding7.mboundView1.getWindowToken(), 0);
                            } else {
                                NullChecks.failUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        NullChecks.failUninitialized("binding");
                        throw null;
                    }
                } else {
                    PhoneUpdateNumberInputBinding exchangeBinding8 = this.fragment.binding;
                    if (exchangeBinding8 != null) {
                        exchangeBinding8.mboundView1.requestFocus();
                        if (inputMethodManager != null) {
                            inputMethodManager.toggleSoftInput(1, 0);
                        }
                    } else {
                        NullChecks.failUninitialized("binding");
                        throw null;
                    }
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                int i4 = PhoneNumberInputFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullExpressionValue(bool3, "it");
                // False leaves the field untouched. True clears the text in place, and a null
                // Editable is skipped.
                if (bool3.booleanValue()) {
                    PhoneUpdateNumberInputBinding exchangeBinding9 = this.fragment.binding;
                    if (exchangeBinding9 != null) {
                        Editable text = exchangeBinding9.mboundView1.getText();
                        if (text != null) {
                            text.clear();
                            return;
                        }
                        return;
                    }
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                return;
        }
    }
}
