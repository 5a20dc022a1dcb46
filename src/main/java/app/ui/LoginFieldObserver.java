/*
 * Routes one observed value to the user info input fragment, with the handling chosen by the type
 * fixed at construction. Types 0 to 16 each have a branch, and any other type takes the branch for
 * the focused view's id. The branches read and write the fragment's binding, its viewModel and
 * several one-shot flags, so a non-null binding is needed whenever a value arrives, and an
 * assigned viewModel is needed for branches that touch it. Values enable the confirm button, move
 * the caret, mark field errors, drive the postal code search, clear fields, or swap the confirm
 * button's action.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.util.ArrayList;
import java.util.TimeZone;

public final class LoginFieldObserver implements ResultCallback6 {

    /**
     * Selects the branch in onResult; it also fixes the runtime type expected for obj: Boolean,
     * String, ActionEvent or Integer.
     */
    public final int type;

    public final EkycUserInfoInputFragment fragment;

    /**
     * The same fragment is shared by every instance, so one instance per type can observe a
     * different source while all of them edit one screen.
     */
    public LoginFieldObserver(EkycUserInfoInputFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        MyNumberBinding myNumberBinding;
        // Reused as a per-branch flag: only one case runs per call and each case only ever sets it
        // to true, so it always starts false.
        boolean z = false;
        switch (this.type) {
            case 0:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment = this.fragment;
                // Unboxing fails if a null Boolean is emitted, so this source must always deliver
                // true or false.
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment, "this$0");
                myNumberBinding = ekycUserInfoInputFragment.binding;
                Checks.checkNotNull(myNumberBinding);
                // The confirm button's enabled state mirrors the emitted value directly, with no
                // other condition.
                myNumberBinding.confirmButton.setEnabled(booleanValue);
                return;
            case 1:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment2 = this.fragment;
                final Boolean bool = (Boolean) obj;
                int i3 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment2, "this$0");
                // One-shot: only after the names were prefilled is the caret moved to the end of
                // the date field, then the flag is cleared so later emissions leave the caret
                // where the user puts it.
                if (ekycUserInfoInputFragment2.namesPrefilled) {
                    MyNumberBinding myNumberBinding2 = ekycUserInfoInputFragment2.binding;
                    Checks.checkNotNull(myNumberBinding2);
                    MyNumberBinding myNumberBinding3 = ekycUserInfoInputFragment2.binding;
                    Checks.checkNotNull(myNumberBinding3);
                    CharSequence text = myNumberBinding3.dateField.getText();
                    // Caret goes after the last character: text "1990" gives selection 4, and a
                    // null text gives 0.
                    myNumberBinding2.dateField.setSelection(text == null ? 0 : text.length());
                    ekycUserInfoInputFragment2.namesPrefilled = false;
                    return;
                }
                return;
            case 2:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment3 = this.fragment;
                final Boolean bool2 = (Boolean) obj;
                int i4 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment3, "this$0");
                // Same one-shot caret move as type 1, but for the code field and guarded by
                // kanaPrefilled.
                if (ekycUserInfoInputFragment3.kanaPrefilled) {
                    MyNumberBinding myNumberBinding4 = ekycUserInfoInputFragment3.binding;
                    Checks.checkNotNull(myNumberBinding4);
                    MyNumberBinding myNumberBinding5 = ekycUserInfoInputFragment3.binding;
                    Checks.checkNotNull(myNumberBinding5);
                    CharSequence text2 = myNumberBinding5.codeField.getText();
                    myNumberBinding4.codeField.setSelection(text2 == null ? 0 : text2.length());
                    ekycUserInfoInputFragment3.kanaPrefilled = false;
                    return;
                }
                return;
            case 3:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment4 = this.fragment;
                final Boolean bool3 = (Boolean) obj;
                int i5 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment4, "this$0");
                // Same one-shot caret move, applied to the pin field and guarded by
                // kanaPrefilledFlag.
                if (ekycUserInfoInputFragment4.kanaPrefilledFlag) {
                    MyNumberBinding myNumberBinding6 = ekycUserInfoInputFragment4.binding;
                    Checks.checkNotNull(myNumberBinding6);
                    MyNumberBinding myNumberBinding7 = ekycUserInfoInputFragment4.binding;
                    Checks.checkNotNull(myNumberBinding7);
                    CharSequence text3 = myNumberBinding7.pinField.getText();
                    myNumberBinding6.pinField.setSelection(text3 == null ? 0 : text3.length());
                    ekycUserInfoInputFragment4.kanaPrefilledFlag = false;
                    return;
                }
                return;
            case 4:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment5 = this.fragment;
                final Boolean bool4 = (Boolean) obj;
                int i6 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment5, "this$0");
                // Same one-shot caret move, applied to the name field and guarded by
                // kanjiPrefilled.
                if (ekycUserInfoInputFragment5.kanjiPrefilled) {
                    MyNumberBinding myNumberBinding8 = ekycUserInfoInputFragment5.binding;
                    Checks.checkNotNull(myNumberBinding8);
                    MyNumberBinding myNumberBinding9 = ekycUserInfoInputFragment5.binding;
                    Checks.checkNotNull(myNumberBinding9);
                    CharSequence text4 = myNumberBinding9.nameField.getText();
                    myNumberBinding8.nameField.setSelection(text4 == null ? 0 : text4.length());
                    ekycUserInfoInputFragment5.kanjiPrefilled = false;
                    return;
                }
                return;
            case 5:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment6 = this.fragment;
                final boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i7 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment6, "this$0");
                MyNumberBinding myNumberBinding10 = ekycUserInfoInputFragment6.binding;
                Checks.checkNotNull(myNumberBinding10);
                // Visibility 0 is View.VISIBLE; while the footer view is hidden, search state
                // changes are ignored entirely.
                if (myNumberBinding10.footerView.getVisibility() == 0) {
                    TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                    MyNumberBinding myNumberBinding11 = ekycUserInfoInputFragment6.binding;
                    Checks.checkNotNull(myNumberBinding11);
                    HeaderView headerView = myNumberBinding11.bottomView;
                    Checks.checkNotNullExpressionValue(headerView, "binding.registrationLayoutParent");
                    // The bottom view and its children are disabled for as long as the emitted
                    // value is true and re-enabled when it turns false.
                    AppUtilsKt.setViewEnabledRecursively(headerView, !booleanValue2);
                    // True means a search is starting: the address area is hidden, address input
                    // is disabled and the progress bar is shown.
                    if (booleanValue2) {
                        MyNumberBinding myNumberBinding12 = ekycUserInfoInputFragment6.binding;
                        Checks.checkNotNull(myNumberBinding12);
                        myNumberBinding12.errorLayout.setVisibility(8);
                        PrepaidCardViewModel prepaidCardViewModel = ekycUserInfoInputFragment6.viewModel;
                        if (prepaidCardViewModel == null) {
                            // Calling this branch before viewModel is assigned throws an error
                            // that names the missing property; the same guard repeats below.
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Blocks a second address search until something re-enables it, so
                        // repeated triggers during a search do nothing.
                        prepaidCardViewModel.isAddressSearchAllowed = false;
                        prepaidCardViewModel.zipSearchingLive.setValue(Boolean.FALSE);
                        ekycUserInfoInputFragment6.setAddressInputEnabled(false);
                        MyNumberBinding myNumberBinding13 = ekycUserInfoInputFragment6.binding;
                        Checks.checkNotNull(myNumberBinding13);
                        myNumberBinding13.progressBar.setVisibility(0);
                        return;
                    }
                    // False means the search ended; the outcome depends on whether isDone is TRUE,
                    // and a null isDone counts as not done.
                    PrepaidCardViewModel prepaidCardViewModel2 = ekycUserInfoInputFragment6.viewModel;
                    if (prepaidCardViewModel2 == null) {
                        Checks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else if (Checks.areEqual(prepaidCardViewModel2.isDone.getValue(), Boolean.TRUE)) {
                        MyNumberBinding myNumberBinding14 = ekycUserInfoInputFragment6.binding;
                        Checks.checkNotNull(myNumberBinding14);
                        myNumberBinding14.progressBar.setVisibility(8);
                        PrepaidCardViewModel prepaidCardViewModel3 = ekycUserInfoInputFragment6.viewModel;
                        if (prepaidCardViewModel3 == null) {
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ZipCodeResponse zipCodeResponse = (ZipCodeResponse) prepaidCardViewModel3.zipCodeResult.getValue();
                        ArrayList<ZipCodeItemResponse> addressList;
                        // Exactly one matching address is required for auto-fill: a null response,
                        // a null list, or a list of 0 or 2 entries leaves z false and takes the
                        // manual path below.
                        if (zipCodeResponse != null && (addressList = zipCodeResponse.getAddress_list()) != null
                                && addressList.size() == 1) {
                            z = true;
                        }
                        if (z) {
                            PrepaidCardViewModel prepaidCardViewModel4 = ekycUserInfoInputFragment6.viewModel;
                            if (prepaidCardViewModel4 != null) {
                                ZipCodeResponse zipCodeResponse2 = (ZipCodeResponse) prepaidCardViewModel4.zipCodeResult.getValue();
                                // The address shown is the first entry's three parts joined by the
                                // formatter; the list was just checked to hold exactly one entry.
                                String formatAddress = zipCodeResponse2 != null ? AddressFormatter.formatAddress(((ZipCodeItemResponse) zipCodeResponse2.getAddress_list().get(0)).getAddress1(), ((ZipCodeItemResponse) zipCodeResponse2.getAddress_list().get(0)).getAddress2(), ((ZipCodeItemResponse) zipCodeResponse2.getAddress_list().get(0)).getAddress3()) : null;
                                MyNumberBinding myNumberBinding15 = ekycUserInfoInputFragment6.binding;
                                Checks.checkNotNull(myNumberBinding15);
                                // Passing 0 for all four sides removes any drawables from the
                                // address field before the formatted text is placed.
                                myNumberBinding15.cvvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                MyNumberBinding myNumberBinding16 = ekycUserInfoInputFragment6.binding;
                                Checks.checkNotNull(myNumberBinding16);
                                myNumberBinding16.cvvField.setText(formatAddress);
                                ekycUserInfoInputFragment6.setAddressInputEnabled(true);
                                MyNumberBinding myNumberBinding17 = ekycUserInfoInputFragment6.binding;
                                Checks.checkNotNull(myNumberBinding17);
                                // A long formatted address is shortened with an ellipsis at the
                                // end instead of wrapping.
                                myNumberBinding17.cvvField.setEllipsize(TextUtils.TruncateAt.END);
                                // focusPrefectureField runs before numberField.requestFocus, so
                                // the later request decides where focus ends up.
                                ekycUserInfoInputFragment6.focusPrefectureField();
                                MyNumberBinding myNumberBinding18 = ekycUserInfoInputFragment6.binding;
                                Checks.checkNotNull(myNumberBinding18);
                                LinearLayout linearLayout = myNumberBinding18.errorLayout;
                                Checks.checkNotNullExpressionValue(linearLayout, "binding.llAddress");
                                ekycUserInfoInputFragment6.revealView(linearLayout);
                                MyNumberBinding myNumberBinding19 = ekycUserInfoInputFragment6.binding;
                                Checks.checkNotNull(myNumberBinding19);
                                myNumberBinding19.numberField.requestFocus();
                                return;
                            }
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // With no single match, searching is switched off and address input stays
                        // disabled, so the user continues from the prefecture field.
                        PrepaidCardViewModel prepaidCardViewModel5 = ekycUserInfoInputFragment6.viewModel;
                        if (prepaidCardViewModel5 != null) {
                            prepaidCardViewModel5.zipSearchingLive.setValue(Boolean.FALSE);
                            ekycUserInfoInputFragment6.setAddressInputEnabled(false);
                            ekycUserInfoInputFragment6.focusPrefectureField();
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // Search not done: the progress bar is hidden and searching is reset, but
                        // focus is left unchanged.
                        MyNumberBinding myNumberBinding20 = ekycUserInfoInputFragment6.binding;
                        Checks.checkNotNull(myNumberBinding20);
                        myNumberBinding20.progressBar.setVisibility(8);
                        PrepaidCardViewModel prepaidCardViewModel6 = ekycUserInfoInputFragment6.viewModel;
                        if (prepaidCardViewModel6 != null) {
                            prepaidCardViewModel6.zipSearchingLive.setValue(Boolean.FALSE);
                            ekycUserInfoInputFragment6.setAddressInputEnabled(false);
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    return;
                }
            case 6:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment7 = this.fragment;
                ActionEvent actionEvent = (ActionEvent) obj;
                int i8 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment7, "this$0");
                // The event's contents are not read; any emission just moves focus to the
                // prefecture field.
                ekycUserInfoInputFragment7.focusPrefectureField();
                return;
            case 7:
                EkycUserInfoInputFragment ekycUserInfoInputFragment8 = this.fragment;
                String str = (String) obj;
                int i9 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment8, "this$0");
                // Only a null or empty value clears the address field; a non-empty value leaves
                // the field untouched, so this branch never copies text into it.
                if (str == null || str.length() == 0) {
                    z = true;
                }
                if (z) {
                    MyNumberBinding myNumberBinding21 = ekycUserInfoInputFragment8.binding;
                    Checks.checkNotNull(myNumberBinding21);
                    myNumberBinding21.cvvField.setText("");
                    return;
                }
                return;
            case 8:
                EkycUserInfoInputFragment ekycUserInfoInputFragment9 = this.fragment;
                String str2 = (String) obj;
                int i10 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment9, "this$0");
                // Same rule as type 7, applied to the number field.
                if (str2 == null || str2.length() == 0) {
                    z = true;
                }
                if (z) {
                    MyNumberBinding myNumberBinding22 = ekycUserInfoInputFragment9.binding;
                    Checks.checkNotNull(myNumberBinding22);
                    myNumberBinding22.numberField.setText("");
                    return;
                }
                return;
            case 9:
                EkycUserInfoInputFragment ekycUserInfoInputFragment10 = this.fragment;
                final boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i11 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment10, "this$0");
                myNumberBinding = ekycUserInfoInputFragment10.binding;
                Checks.checkNotNull(myNumberBinding);
                // A valid value clears the error with null; an invalid one sets a single-space
                // error, showing the error state with a blank message.
                myNumberBinding.backAction.setError(booleanValue3 ? null : " ");
                // Types 9 and 10 both refresh the kanji name prompt after changing their own error
                // flag.
                ekycUserInfoInputFragment10.updateNameKanjiPromptColor();
                return;
            case 10:
                EkycUserInfoInputFragment ekycUserInfoInputFragment11 = this.fragment;
                final boolean booleanValue4 = ((Boolean) obj).booleanValue();
                int i12 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment11, "this$0");
                myNumberBinding = ekycUserInfoInputFragment11.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.closeAction.setError(booleanValue4 ? null : " ");
                ekycUserInfoInputFragment11.updateNameKanjiPromptColor();
                return;
            case 11:
                EkycUserInfoInputFragment ekycUserInfoInputFragment12 = this.fragment;
                final boolean booleanValue5 = ((Boolean) obj).booleanValue();
                int i13 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment12, "this$0");
                myNumberBinding = ekycUserInfoInputFragment12.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.rightAction.setError(booleanValue5 ? null : " ");
                // Types 11 and 12 refresh the kana name prompt instead.
                ekycUserInfoInputFragment12.updateNameKanaPromptColor();
                return;
            case 12:
                EkycUserInfoInputFragment ekycUserInfoInputFragment13 = this.fragment;
                final boolean booleanValue6 = ((Boolean) obj).booleanValue();
                int i14 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment13, "this$0");
                myNumberBinding = ekycUserInfoInputFragment13.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.nextAction.setError(booleanValue6 ? null : " ");
                ekycUserInfoInputFragment13.updateNameKanaPromptColor();
                return;
            case 13:
                EkycUserInfoInputFragment ekycUserInfoInputFragment14 = this.fragment;
                final boolean booleanValue7 = ((Boolean) obj).booleanValue();
                int i15 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment14, "this$0");
                myNumberBinding = ekycUserInfoInputFragment14.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.middleAction.setError(booleanValue7 ? null : " ");
                // Postal code validity refreshes only the postal code label.
                ekycUserInfoInputFragment14.updatePostalCodeLabel();
                return;
            case 14:
                EkycUserInfoInputFragment ekycUserInfoInputFragment15 = this.fragment;
                final boolean booleanValue8 = ((Boolean) obj).booleanValue();
                int i16 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment15, "this$0");
                myNumberBinding = ekycUserInfoInputFragment15.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.leftAction.setError(booleanValue8 ? null : " ");
                // Prefecture validity refreshes the prefecture labels.
                ekycUserInfoInputFragment15.updatePrefectureLabels();
                return;
            case 15:
                EkycUserInfoInputFragment ekycUserInfoInputFragment16 = this.fragment;
                final boolean booleanValue9 = ((Boolean) obj).booleanValue();
                int i17 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment16, "this$0");
                myNumberBinding = ekycUserInfoInputFragment16.binding;
                Checks.checkNotNull(myNumberBinding);
                myNumberBinding.topAction.setError(booleanValue9 ? null : " ");
                // Address validity refreshes the address labels.
                ekycUserInfoInputFragment16.updateAddressLabels();
                return;
            case 16:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment17 = this.fragment;
                final Boolean bool5 = (Boolean) obj;
                int i18 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment17, "this$0");
                boolean z2 = false;
                // Fails if the focus value is null, since it is unboxed right after.
                Checks.checkNotNullExpressionValue(bool5, "hasFocus");
                // Focus gained and the address field itself focused: while a search is active it
                // becomes editable, otherwise its click handler runs instead of normal editing.
                if (bool5.booleanValue()) {
                    MyNumberBinding myNumberBinding23 = ekycUserInfoInputFragment17.binding;
                    Checks.checkNotNull(myNumberBinding23);
                    if (myNumberBinding23.cvvField.hasFocus()) {
                        z2 = true;
                    }
                    if (z2) {
                        PrepaidCardViewModel prepaidCardViewModel7 = ekycUserInfoInputFragment17.viewModel;
                        if (prepaidCardViewModel7 == null) {
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else if (Checks.areEqual(prepaidCardViewModel7.zipSearchingLive.getValue(), Boolean.TRUE)) {
                            MyNumberBinding myNumberBinding24 = ekycUserInfoInputFragment17.binding;
                            Checks.checkNotNull(myNumberBinding24);
                            MyNumberBinding myNumberBinding25 = ekycUserInfoInputFragment17.binding;
                            Checks.checkNotNull(myNumberBinding25);
                            // Borrowing the number field's key listener makes the address field
                            // accept keyboard input like the number field does.
                            myNumberBinding24.cvvField.setKeyListener(myNumberBinding25.numberField.getKeyListener());
                            MyNumberBinding myNumberBinding26 = ekycUserInfoInputFragment17.binding;
                            Checks.checkNotNull(myNumberBinding26);
                            // Ellipsizing is turned off while editing so the full text is shown.
                            myNumberBinding26.cvvField.setEllipsize(null);
                            return;
                        } else {
                            MyNumberBinding myNumberBinding27 = ekycUserInfoInputFragment17.binding;
                            Checks.checkNotNull(myNumberBinding27);
                            myNumberBinding27.cvvField.callOnClick();
                            return;
                        }
                    }
                }
                // Reached on focus loss, or on focus gain while the address field is not focused;
                // during a search the field becomes read-only and ellipsized again, and otherwise
                // nothing changes.
                PrepaidCardViewModel prepaidCardViewModel8 = ekycUserInfoInputFragment17.viewModel;
                if (prepaidCardViewModel8 == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (Checks.areEqual(prepaidCardViewModel8.zipSearchingLive.getValue(), Boolean.TRUE)) {
                    MyNumberBinding myNumberBinding28 = ekycUserInfoInputFragment17.binding;
                    Checks.checkNotNull(myNumberBinding28);
                    // A null key listener stops keyboard input into the address field.
                    myNumberBinding28.cvvField.setKeyListener(null);
                    MyNumberBinding myNumberBinding29 = ekycUserInfoInputFragment17.binding;
                    Checks.checkNotNull(myNumberBinding29);
                    myNumberBinding29.cvvField.setEllipsize(TextUtils.TruncateAt.END);
                    return;
                } else {
                    return;
                }
            default:
                final EkycUserInfoInputFragment ekycUserInfoInputFragment18 = this.fragment;
                final Integer num = (Integer) obj;
                int i19 = EkycUserInfoInputFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(ekycUserInfoInputFragment18, "this$0");
                // The emitted value is the focused view's id; any id other than the address field,
                // including null, gives the confirm button the next label and action.
                if (num == null || num.intValue() != R.id.et_address) {
                    MyNumberBinding myNumberBinding30 = ekycUserInfoInputFragment18.binding;
                    Checks.checkNotNull(myNumberBinding30);
                    String str3 = ekycUserInfoInputFragment18.textLabelNext;
                    if (str3 != null) {
                        Button button = myNumberBinding30.confirmButton;
                        button.setText(str3);
                        button.setOnClickListener(null);
                        // The next action is built with selector 2 and this fragment.
                        button.setOnClickListener(new ClickHandler8(ekycUserInfoInputFragment18, 2));
                    } else {
                        // textLabelNext must be assigned before a focus id arrives; otherwise this
                        // throws an error naming it.
                        Checks.throwUninitializedPropertyAccessException("textLabelNext");
                        throw null;
                    }
                } else {
                    MyNumberBinding myNumberBinding31 = ekycUserInfoInputFragment18.binding;
                    Checks.checkNotNull(myNumberBinding31);
                    // Focus on the address field turns the confirm button into a done button that
                    // starts the postal code search handler.
                    String str4 = ekycUserInfoInputFragment18.textLabelDone;
                    if (str4 != null) {
                        Button button2 = myNumberBinding31.confirmButton;
                        button2.setText(str4);
                        button2.setOnClickListener(null);
                        AppUtils.setClickListener(button2, new ZipCodeSearchClickHandler(ekycUserInfoInputFragment18, 0));
                    } else {
                        Checks.throwUninitializedPropertyAccessException("textLabelDone");
                        throw null;
                    }
                }
                // Every focus change refreshes all five label groups, whichever field gained
                // focus.
                ekycUserInfoInputFragment18.updateNameKanjiPromptColor();
                ekycUserInfoInputFragment18.updateNameKanaPromptColor();
                ekycUserInfoInputFragment18.updatePostalCodeLabel();
                ekycUserInfoInputFragment18.updatePrefectureLabels();
                ekycUserInfoInputFragment18.updateAddressLabels();
                // Focus on the prefecture field leaves the keyboard as it is.
                if (num == null || num.intValue() != R.id.et_prefecture) {
                    // Name, kana, postal code and address fields
                    if ((num != null && num.intValue() == R.id.et_family_name_kanji)
                            || (num != null && num.intValue() == R.id.et_first_name_kanji)
                            || (num != null && num.intValue() == R.id.et_family_name_kana)
                            || (num != null && num.intValue() == R.id.et_first_name_kana)
                            || (num != null && num.intValue() == R.id.et_postal_code)
                            || (num != null && num.intValue() == R.id.et_address)) {
                        // For name, kana, postal code and address fields the keyboard is hidden,
                        // unless an address focus is pending; with no activity attached nothing
                        // happens.
                        if (!ekycUserInfoInputFragment18.addressFocusPending) {
                            FragmentActivity activity = ekycUserInfoInputFragment18.getActivity();
                            if (activity != null) {
                                AppUtils.hideKeyboard(activity);
                            }
                        }
                    } else {
                        // Any other id, including null, shows the keyboard.
                        FragmentActivity activity2 = ekycUserInfoInputFragment18.getActivity();
                        if (activity2 != null) {
                            AppUtils.showKeyboard(activity2);
                        }
                    }
                }
                return;
        }
    }
}
