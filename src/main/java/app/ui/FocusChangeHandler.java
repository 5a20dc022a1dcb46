/*
 * Routes an Android focus change to one of several form or view-model objects, chosen by the
 * integer kind fixed at construction, and updates that object's observable state. Each kind casts
 * target to one concrete type, so target must already hold an instance of that type when the first
 * focus event arrives. On focus gain most branches record the focused view's id and recompute an
 * enable or validity flag from the current input of that field alone; on focus loss they typically
 * re-run the target's whole-form check. Kinds 0 to 7 have their own branches, and every other
 * value falls through to the passcode-reset branch.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ibm.icu.text.Transliterator;
import com.tortazo.vpoint.R;

/**
 * Focus listener shared by several screens; {@code kind} selects how the focus change of a field
 * is forwarded to {@code target}.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Chosen once per instance and read on every event; it decides the cast applied to target, so
     * a value that does not match target's type fails at the cast.
     */
    public final int kind;
    /**
     * Left mutable and public so the single-argument constructor can be used and target assigned
     * afterwards; it must be set before the listener receives any focus change, or the branch
     * dereferences null.
     */
    public Object target;

    /**
     * Creates a handler with no target; the caller is responsible for assigning target before the
     * listener is attached or fires.
     */
    public FocusChangeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Binds the target immediately, so the handler is usable as soon as it is registered.
     */
    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Any kind outside 0 to 7 lands in the default branch, which treats target as a
        // PasscodeResetViewModel.
        switch (this.kind) {
            case 0: {
                FocusWrapper focusWrapper = (FocusWrapper) this.target;
                // Forwards to the wrapper's own listener, passing the wrapper rather than the
                // inner view that actually changed focus; with no listener set the event is
                // dropped.
                View.OnFocusChangeListener onFocusChangeListener = focusWrapper.focusListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(focusWrapper, hasFocus);
                }
                break;
            }
            case 1:
                ((DropdownBinding) this.target).callbacks.setActivated(hasFocus);
                if (!hasFocus) {
                    ((DropdownBinding) this.target).setOpen(false);
                    ((DropdownBinding) this.target).selectionPending = false;
                }
                break;
            case 2: {
                PersonalInfoForm personalInfoForm = (PersonalInfoForm) this.target;
                if (hasFocus) {
                    // The id of whichever field gained focus is stored first, even for ids the
                    // inner switch ignores.
                    personalInfoForm.phoneNumberFieldId.setValue(Integer.valueOf(view.getId()));
                    int id = view.getId();
                    LiveValue submitEnabled = personalInfoForm.submitEnabled;
                    switch (id) {
                        case R.id.et_birth_date: {
                            personalInfoForm.birthDateEnabled = true;
                            CharSequence birthDate = (CharSequence) personalInfoForm.birthDateInput.getValue();
                            // The && short-circuits, so validateAll runs only when the birth date
                            // is non-empty; an empty or null birth date disables submit without
                            // validating the rest of the form.
                            submitEnabled.setValue(Boolean.valueOf(
                                    !(birthDate == null || birthDate.length() == 0) && personalInfoForm.validateAll()));
                            break;
                        }
                        case R.id.et_family_name_kana: {
                            personalInfoForm.lastNameKanaEnabled = true;
                            CharSequence lastNameKana = (CharSequence) personalInfoForm.lastNameKana.getValue();
                            // Kana fields enable submit on non-emptiness alone, without a
                            // whole-form check, and mark their field as touched first.
                            submitEnabled.setValue(Boolean.valueOf(!(lastNameKana == null || lastNameKana.length() == 0)));
                            break;
                        }
                        case R.id.et_first_name_kana: {
                            personalInfoForm.firstNameKanaEnabled = true;
                            CharSequence firstNameKana = (CharSequence) personalInfoForm.firstNameKana.getValue();
                            submitEnabled.setValue(Boolean.valueOf(!(firstNameKana == null || firstNameKana.length() == 0)));
                            break;
                        }
                        case R.id.et_phone_number: {
                            String phoneNumber = (String) personalInfoForm.phoneNumberInput.getValue();
                            // Only an input of exactly 13 characters enables submit; a
                            // 12-character value yields FALSE. This field sets no touched flag.
                            submitEnabled.setValue(Boolean.valueOf(phoneNumber != null && phoneNumber.length() == 13));
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // On focus loss the return value of validateAll is discarded and submitEnabled
                    // is not updated here.
                    personalInfoForm.validateAll();
                }
                break;
            }
            case 3: {
                CustomerNameForm customerNameForm = (CustomerNameForm) this.target;
                LiveValue nextEnabled = customerNameForm.nextEnabled;
                if (hasFocus) {
                    customerNameForm.familyNameKanjiId.setValue(Integer.valueOf(view.getId()));
                    int id = view.getId();
                    // The birth-date field is handled separately in the else branch; every other
                    // id goes through the switch, and unknown ids change nothing beyond the stored
                    // focus id.
                    if (id != R.id.et_birth_date) {
                        switch (id) {
                            case R.id.et_family_name_kana: {
                                customerNameForm.kanaSeiEnabled = true;
                                CharSequence seiKana = (CharSequence) customerNameForm.seiKana.getValue();
                                nextEnabled.setValue(Boolean.valueOf(!(seiKana == null || seiKana.length() == 0)));
                                break;
                            }
                            case R.id.et_family_name_kanji: {
                                // Unlike the other name fields, the family-name kanji field sets
                                // no enabled flag before checking for text.
                                CharSequence seiKanji = (CharSequence) customerNameForm.seiKanji.getValue();
                                nextEnabled.setValue(Boolean.valueOf(!(seiKanji == null || seiKanji.length() == 0)));
                                break;
                            }
                            case R.id.et_first_name_kana: {
                                customerNameForm.kanaMeiEnabled = true;
                                CharSequence meiKana = (CharSequence) customerNameForm.meiKana.getValue();
                                nextEnabled.setValue(Boolean.valueOf(!(meiKana == null || meiKana.length() == 0)));
                                break;
                            }
                            case R.id.et_first_name_kanji: {
                                customerNameForm.meiEnabled = true;
                                CharSequence meiKanji = (CharSequence) customerNameForm.meiKanji.getValue();
                                nextEnabled.setValue(Boolean.valueOf(!(meiKanji == null || meiKanji.length() == 0)));
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        customerNameForm.birthEnabled = true;
                        String birthDate = (String) customerNameForm.birthDate.getValue();
                        // validateBirthDate is consulted only for a value of exactly 10
                        // characters; for example a 9-character value sets nextEnabled to FALSE
                        // without calling it.
                        if (birthDate != null && birthDate.length() == 10) {
                            nextEnabled.setValue(Boolean.valueOf(customerNameForm.validateBirthDate()));
                        } else {
                            nextEnabled.setValue(Boolean.FALSE);
                        }
                    }
                } else {
                    // On focus loss nextEnabled is recomputed from the whole form rather than from
                    // the field that was left.
                    nextEnabled.setValue(customerNameForm.isFormValid());
                }
                break;
            }
            case 4: {
                PrepaidCardViewModel prepaidCardViewModel = (PrepaidCardViewModel) this.target;
                // While the view model is locked every focus event, gain or loss, is ignored.
                if (!prepaidCardViewModel.locked) {
                    LiveValue validityState = prepaidCardViewModel.validityState;
                    if (hasFocus) {
                        prepaidCardViewModel.focusedViewId.setValue(Integer.valueOf(view.getId()));
                        int id = view.getId();
                        Boolean valid;
                        // The address field is handled in the else branch; the remaining ids fall
                        // through two switches, and any id not listed leaves valid as FALSE.
                        if (id != R.id.et_address) {
                            switch (id) {
                                case R.id.et_family_name_kana: {
                                    CharSequence familyNameKana = (CharSequence) prepaidCardViewModel.familyNameKanaInput.getValue();
                                    valid = Boolean.valueOf(!(familyNameKana == null || familyNameKana.length() == 0));
                                    break;
                                }
                                case R.id.et_family_name_kanji: {
                                    CharSequence familyNameKanji = (CharSequence) prepaidCardViewModel.familyNameKanjiInput.getValue();
                                    valid = Boolean.valueOf(!(familyNameKanji == null || familyNameKanji.length() == 0));
                                    break;
                                }
                                case R.id.et_first_name_kana: {
                                    CharSequence firstNameKana = (CharSequence) prepaidCardViewModel.firstNameKanaInput.getValue();
                                    valid = Boolean.valueOf(!(firstNameKana == null || firstNameKana.length() == 0));
                                    break;
                                }
                                case R.id.et_first_name_kanji: {
                                    CharSequence firstNameKanji = (CharSequence) prepaidCardViewModel.firstNameKanjiInput.getValue();
                                    valid = Boolean.valueOf(!(firstNameKanji == null || firstNameKanji.length() == 0));
                                    break;
                                }
                                default:
                                    switch (id) {
                                        case R.id.et_postal_code: {
                                            // Postal code, prefecture and address mark their field
                                            // as required on focus, while the four name fields do
                                            // not.
                                            prepaidCardViewModel.postalCodeRequired = true;
                                            String postalCode = (String) prepaidCardViewModel.postalCodeInput.getValue();
                                            valid = Boolean.valueOf(postalCode != null && postalCode.length() == 8);
                                            break;
                                        }
                                        case R.id.et_prefecture: {
                                            prepaidCardViewModel.prefectureRequired = true;
                                            LiveValue prefectureSelected = prepaidCardViewModel.prefectureSelected;
                                            Object selected = prefectureSelected.getValue();
                                            Boolean selectedTrue = Boolean.TRUE;
                                            // Toggles between two states: a TRUE
                                            // prefectureSelected is reset to FALSE, otherwise
                                            // validityState is raised to TRUE; in both paths valid
                                            // still depends only on whether prefectureText is
                                            // non-empty.
                                            if (CommonUtils.areEqual(selected, selectedTrue)) {
                                                prefectureSelected.setValue(Boolean.FALSE);
                                            } else {
                                                validityState.setValue(selectedTrue);
                                            }
                                            CharSequence prefecture = (CharSequence) prepaidCardViewModel.prefectureText.getValue();
                                            valid = Boolean.valueOf(!(prefecture == null || prefecture.length() == 0));
                                            break;
                                        }
                                        default:
                                            valid = Boolean.FALSE;
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            prepaidCardViewModel.addressRequired = true;
                            CharSequence address = (CharSequence) prepaidCardViewModel.addressInput.getValue();
                            valid = Boolean.valueOf(!(address == null || address.length() == 0));
                        }
                        // Every focus gain that reaches here publishes a result, including FALSE
                        // for unrecognised ids; postValue is used here while the other updates in
                        // this branch use setValue.
                        prepaidCardViewModel.postalValid.postValue(valid);
                    } else if (view.getId() == R.id.et_prefecture) {
                        validityState.setValue(Boolean.FALSE);
                    }
                }
                break;
            }
            case 5: {
                SessionViewModel sessionViewModel = (SessionViewModel) this.target;
                // Events from any view other than the email field are ignored entirely.
                if (view.getId() == R.id.et_email_address) {
                    LiveValue emailValid = sessionViewModel.emailValid;
                    EmailInfo emailInfo = sessionViewModel.emailInfo;
                    boolean hasEmail;
                    if (hasFocus) {
                        CharSequence email = (CharSequence) emailInfo.value;
                        // emailValid is TRUE only while the field is focused and non-empty; losing
                        // focus always sets it to FALSE regardless of content.
                        hasEmail = email != null && email.length() != 0;
                    } else {
                        hasEmail = false;
                    }
                    emailValid.setValue(Boolean.valueOf(hasEmail));
                    LiveValue labelActive = sessionViewModel.labelActive;
                    LiveValue labelColor = sessionViewModel.labelColor;
                    if (hasFocus) {
                        labelActive.setValue(Boolean.TRUE);
                        Object colorResolver = ColorResolver.instance;
                        // Focus gain only activates the label and sets the accent colour; the
                        // error view is left as it was until focus is lost.
                        labelColor.setValue(view.getContext().getDrawable(R.color.colorAccent));
                    } else {
                        labelActive.setValue(Boolean.FALSE);
                        CharSequence email = (CharSequence) emailInfo.value;
                        boolean emailEmpty = email == null || email.length() == 0;
                        LiveValue errorVisibility = sessionViewModel.errorVisibility;
                        // An empty field skips validation and is treated like a valid one: gray
                        // label, error hidden.
                        if (!emailEmpty) {
                            NameUtils nameUtils = NameUtils.instance;
                            if (!NameUtils.isValid(String.valueOf(emailInfo.value))) {
                                Object colorResolver = ColorResolver.instance;
                                labelColor.setValue(view.getContext().getDrawable(R.color.text_error));
                                // 0 is View.VISIBLE; the early return keeps the gray colour and
                                // View.GONE (8) below from overwriting the error state.
                                errorVisibility.setValue(0);
                                return;
                            }
                        }
                        // Reached for an empty field or an address that passes NameUtils.isValid.
                        Object colorResolver = ColorResolver.instance;
                        labelColor.setValue(view.getContext().getDrawable(R.color.gray));
                        errorVisibility.setValue(8);
                    }
                }
                break;
            }
            case 6: {
                PointExchangeViewModel pointExchangeViewModel = (PointExchangeViewModel) this.target;
                if (hasFocus) {
                    switch (view.getId()) {
                        case R.id.et_jpki_family_name_kana:
                        case R.id.et_jpki_first_name_kana: {
                            int previousId = pointExchangeViewModel.pageIndex;
                            // pageIndex holds the id of the kana field focused last; hasValidPoint
                            // is set only when focus arrives while one of the two kana ids is
                            // already stored, so the first kana focus does not set it but moving
                            // between them, or refocusing one, does.
                            if (previousId == R.id.et_jpki_family_name_kana || previousId == R.id.et_jpki_first_name_kana) {
                                pointExchangeViewModel.hasValidPoint = true;
                            }
                            pointExchangeViewModel.pageIndex = view.getId();
                            // The soft keyboard is shown explicitly, and only for the two kana
                            // fields; if the service is not an InputMethodManager the request is
                            // skipped.
                            Object systemService = view.getContext().getSystemService("input_method");
                            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                            if (inputMethodManager != null) {
                                inputMethodManager.showSoftInput(view, 0);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // Submit state is recomputed before the kana conversion below, so it reflects
                    // the text as typed, not the converted text.
                    pointExchangeViewModel.kanaState.setValue(pointExchangeViewModel.canSubmit());
                    CommonUtils.hideKeyboard(view);
                    switch (view.getId()) {
                        case R.id.et_jpki_family_name_kana: {
                            LiveValue familyNameKana = pointExchangeViewModel.firstInput;
                            String value = (String) familyNameKana.getValue();
                            String input = value != null ? value : "";
                            // ICU's Hiragana-Katakana transform rewrites hiragana as katakana,
                            // e.g. やまだ becomes ヤマダ, leaving other characters as they are; a null
                            // value is treated as empty and stored back as an empty string.
                            String katakana = Transliterator.getInstance("Hiragana-Katakana").transliterate(input);
                            familyNameKana.setValue(katakana);
                            break;
                        }
                        case R.id.et_jpki_first_name_kana: {
                            LiveValue firstNameKana = pointExchangeViewModel.secondInput;
                            String value = (String) firstNameKana.getValue();
                            String input = value != null ? value : "";
                            String katakana = Transliterator.getInstance("Hiragana-Katakana").transliterate(input);
                            firstNameKana.setValue(katakana);
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 7: {
                PhoneInputStateModel phoneInputStateModel = (PhoneInputStateModel) this.target;
                // Set on every event, before any other check.
                phoneInputStateModel.useDarkTheme = hasFocus;
                // Losing focus while isValid is TRUE clears the flag and hides the keyboard; in
                // that case neither resetState nor validatePhoneNumber runs.
                if (!hasFocus && phoneInputStateModel.isValid) {
                    phoneInputStateModel.isValid = false;
                    CommonUtils.hideKeyboard(view);
                } else if (!phoneInputStateModel.isFocused) {
                    phoneInputStateModel.resetState();
                } else {
                    android.widget.EditText editText;
                    // Validation needs the view's text, so a view that is not a ButtonBinding, or
                    // one with null text, leaves phoneNumber null and nothing is validated.
                    if (view instanceof ButtonBinding) {
                        editText = (ButtonBinding) view;
                    } else {
                        editText = null;
                    }
                    String phoneNumber = null;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            phoneNumber = text.toString();
                        }
                    }
                    if (phoneNumber != null) {
                        phoneInputStateModel.validatePhoneNumber(phoneNumber);
                    }
                }
                break;
            }
            default: {
                PasscodeResetViewModel passcodeResetViewModel = (PasscodeResetViewModel) this.target;
                if (hasFocus) {
                    passcodeResetViewModel.phoneFieldId.setValue(Integer.valueOf(view.getId()));
                    int id = view.getId();
                    LiveValue nextEnabled = passcodeResetViewModel.nextEnabled;
                    // Only the birth-date and phone-number fields change nextEnabled; other ids
                    // just record the focused id.
                    if (id != R.id.et_birth_date) {
                        if (id == R.id.et_phone_number) {
                            LiveValue phoneValid = passcodeResetViewModel.phoneValid;
                            LiveValue phoneInput = passcodeResetViewModel.phoneInput;
                            String phoneNumber = (String) phoneInput.getValue();
                            Boolean valid;
                            // The full check runs only at exactly 13 characters, after stripping
                            // separators; shorter or longer input is reported as valid so the
                            // field is not flagged while still being typed.
                            if (phoneNumber != null && phoneNumber.length() == 13) {
                                NameUtils nameUtils = NameUtils.instance;
                                valid = NameUtils.isValidPhone(NameUtils.stripSeparators((String) phoneInput.getValue()));
                            } else {
                                valid = Boolean.TRUE;
                            }
                            phoneValid.setValue(valid);
                            // nextEnabled mirrors phoneValid when the phone field gains focus.
                            nextEnabled.setValue(phoneValid.getValue());
                        }
                    } else {
                        // Focusing the birth date resets its error to valid and marks it required
                        // before checking; nextEnabled needs exactly 10 characters and, by
                        // short-circuit, calls isFormValid only then.
                        passcodeResetViewModel.birthDateValid.setValue(Boolean.TRUE);
                        passcodeResetViewModel.birthDateRequired = true;
                        String birthDate = (String) passcodeResetViewModel.birthDateInput.getValue();
                        nextEnabled.setValue(Boolean.valueOf(
                                birthDate != null && birthDate.length() == 10 && passcodeResetViewModel.isFormValid()));
                    }
                } else {
                    // On focus loss the form is re-checked but the result is not written to
                    // nextEnabled here.
                    passcodeResetViewModel.isFormValid();
                }
                break;
            }
        }
    }
}
