package app.ui;

import android.text.SpannableStringBuilder;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Shared text-change listener for several screens. kind picks the branch, and owner must already
 * hold the matching type or the cast in that branch throws ClassCastException.
 */
public final class PinInputWatcher implements TextChangeListener {
    public AuthViewModel owner;
    public final int kind;

    public PinInputWatcher(int kind) {
        this.kind = kind;
    }

    @Override // app.ui.TextChangeListener
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        CharSequence charSequence2 = charSequence;
        switch (this.kind) {
            case 0:
                // Two-entry setup. previousText is empty until a first full-length entry is
                // stored, and the second full-length entry must match it.
                ContentBinding3 this$0 = (ContentBinding3) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                String passcode = charSequence.toString();
                // Any new typing clears the mismatch status set below.
                if (RuntimeChecks.areEqual(this$0.statusLive.getValue(), Boolean.TRUE) && passcode.length() > 0) {
                    this$0.statusLive.setValue(Boolean.FALSE);
                }
                if (passcode.length() == this$0.requiredLength) {
                    if (RuntimeChecks.areEqual(this$0.previousText, "")) {
                        this$0.previousText = passcode;
                        this$0.validLive.setValue(Boolean.TRUE);
                    } else if (RuntimeChecks.areEqual(this$0.previousText, passcode)) {
                        SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                        // Storing a new passcode here also turns biometric use off.
                        SettingsRepository.saveBiometricsUse(false);
                        SettingsRepository.savePasscode(passcode);
                        this$0.matchLive.setValue(Boolean.TRUE);
                    } else {
                        // On a mismatch the first entry is dropped, so the next full-length entry
                        // starts the pair over.
                        this$0.previousText = "";
                        this$0.statusLive.setValue(Boolean.TRUE);
                    }
                }
                return;
            case 1:
                SessionViewModel this$02 = (SessionViewModel) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                EmailInfo emailInfo = this$02.emailInfo;
                String email = charSequence.toString();
                // store the new text and notify the registered callbacks only when it changed
                update: {
                    // This compares identity, not content, so a new String with the same text
                    // still counts as a change.
                    if (email != emailInfo.value) {
                        emailInfo.value = email;
                        MaskedItemList callbacks;
                        // Callbacks are read under the lock but notified outside it.
                        synchronized (emailInfo) {
                            callbacks = emailInfo.listener;
                            if (callbacks == null) {
                                break update;
                            }
                        }
                        callbacks.removeItem(0, emailInfo);
                    }
                }
                // Empty input disables submit and hides the hint. 8 and 0 are View.GONE and
                // View.VISIBLE.
                if (charSequence.length() == 0) {
                    this$02.isSubmitEnabled.setValue(Boolean.FALSE);
                    this$02.hintVisibility.setValue(8);
                } else {
                    NameUtils nameUtils = NameUtils.INSTANCE;
                    // emailInfo.value already holds this text when it changed above.
                    if (NameUtils.isValidName(String.valueOf(this$02.emailInfo.value))) {
                        this$02.hintVisibility.setValue(8);
                    } else {
                        this$02.hintVisibility.setValue(0);
                    }
                    this$02.isSubmitEnabled.setValue(NameUtils.isValidName(charSequence.toString()));
                }
                return;
            case 2:
                EventViewModel this$03 = (EventViewModel) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                // Clearing the field changes nothing.
                if (charSequence.length() == 0) {
                    return;
                }
                // Any input of 6 or more characters is compared with the stored passcode.
                if (charSequence.length() >= 6) {
                    String enteredPasscode = charSequence.toString();
                    SettingsRepository settingsRepository3 = SettingsRepository.INSTANCE;
                    if (RuntimeChecks.areEqual(enteredPasscode, SettingsRepository.getPasscode())) {
                        SettingsRepository.saveIntSetting(0, "passcodeFailureCount");
                        this$03.errorEvent2.setValue(Boolean.TRUE);
                    } else {
                        this$03.successEvent.setValue(Boolean.TRUE);
                        // The failure count is persisted. Once it reaches 5, every further
                        // mismatch fires navigationEvent again; for example, the 5th and 6th
                        // consecutive misses both fire it.
                        int newCount = SettingsRepository.getIntSetting("passcodeFailureCount") + 1;
                        SettingsRepository.saveIntSetting(newCount, "passcodeFailureCount");
                        if (newCount >= 5) {
                            this$03.navigationEvent.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    this$03.successEvent.setValue(Boolean.FALSE);
                }
                return;
            case 3:
                // This is the same two-entry flow as kind 0, but saving also resets the failure
                // count and leaves the biometrics setting untouched.
                StateHolder this$04 = (StateHolder) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                String newLabel = charSequence.toString();
                if (RuntimeChecks.areEqual(this$04.thirdSlot.getValue(), Boolean.TRUE) && newLabel.length() > 0) {
                    this$04.thirdSlot.setValue(Boolean.FALSE);
                }
                if (newLabel.length() == this$04.maxSize) {
                    if (RuntimeChecks.areEqual(this$04.label, "")) {
                        this$04.label = newLabel;
                        this$04.firstSlot.setValue(Boolean.TRUE);
                    } else if (RuntimeChecks.areEqual(this$04.label, newLabel)) {
                        SettingsRepository settingsRepository7 = SettingsRepository.INSTANCE;
                        SettingsRepository.savePasscode(newLabel);
                        SettingsRepository.saveIntSetting(0, "passcodeFailureCount");
                        this$04.secondSlot.setValue(Boolean.TRUE);
                    } else {
                        this$04.label = "";
                        this$04.thirdSlot.setValue(Boolean.TRUE);
                    }
                }
                return;
            case 4:
                ActivationViewModel this$05 = (ActivationViewModel) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                String strDigitsOnly = CommonUtils.filterDigits(charSequence);
                // The formatted text is rewritten when the raw text holds non-digits or its digits
                // differ from inputText.
                if (!RuntimeChecks.areEqual(charSequence.toString(), strDigitsOnly) || !RuntimeChecks.areEqual(this$05.inputText.getValue(), strDigitsOnly)) {
                    this$05.inputText.setValue(strDigitsOnly);
                    this$05.formattedText.setValue(CommonUtils.formatWithSeparator(charSequence, strDigitsOnly, i2, i4, '-'));
                }
                // Only exactly 13 digits are checked. Shorter or longer input clears both error
                // and valid, so partial entry shows no error.
                if (strDigitsOnly.length() == 13) {
                    NameUtils nameUtils2 = NameUtils.INSTANCE;
                    if (NameUtils.isValidCardNumber(NameUtils.parseDigits(strDigitsOnly))) {
                        this$05.errorLive.setValue(Boolean.FALSE);
                        this$05.validLive.setValue(Boolean.TRUE);
                    } else {
                        this$05.errorLive.setValue(Boolean.TRUE);
                        this$05.validLive.setValue(Boolean.FALSE);
                    }
                } else {
                    this$05.errorLive.setValue(Boolean.FALSE);
                    this$05.validLive.setValue(Boolean.FALSE);
                }
                return;
            case 5:
                StateViewModel this$06 = (StateViewModel) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "s");
                LiveValue resetFlag = this$06.loadingState;
                // Any edit clears a set resetFlag.
                if (resetFlag.getValue() != null) {
                    Object flagValue = resetFlag.getValue();
                    RuntimeChecks.checkNotNull(flagValue);
                    if ((Boolean) flagValue) {
                        resetFlag.setValue(Boolean.FALSE);
                    }
                }
                // Each change that leaves exactly 6 characters launches one task. An edit that
                // keeps the length at 6 launches another.
                if (charSequence.length() == 6) {
                    String strValueOf = charSequence.toString();
                    SmsAuthViewModel smsAuthViewModel = this$06.repository;
                    // repository must be assigned before input arrives.
                    if (smsAuthViewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    if (RuntimeChecks.areEqual(smsAuthViewModel.getSmsAuthContext(), "first")) {
                        RuntimeChecks.launch(this$06.application.getScope(), null, new CountryListLoader(this$06, strValueOf, null), 3);
                        break;
                    } else {
                        RuntimeChecks.launch(this$06.application.getScope(), null, new CardRegistrationTask(this$06, strValueOf, null), 3);
                        break;
                    }
                }
                break;
            default:
                ChargeCardViewModel this$07 = (ChargeCardViewModel) this.owner;
                RuntimeChecks.checkNotNullParameter(charSequence, "t");
                String input = charSequence2.toString();
                // Text already equal to the formatted amount is not reformatted; only the cursor
                // is re-posted.
                if (RuntimeChecks.areEqual(input, String.valueOf(this$07.amountInput.getValue()))) {
                    if (this$07.cursorPosition.getValue() != null) {
                        this$07.cursorPosition.setValue(this$07.cursorPosition.getValue());
                    }
                } else {
                    // a deletion at one of these positions from the end also removes the character before it
                    for (int unitPosition : new int[]{6, 10, 14}) {
                        // i3 > i4 means characters were removed. i2 moves back one and the
                        // character there is cut. Because length and i2 both drop by one, length -
                        // i2 is unchanged, so at most one position matches per call; for example,
                        // length 12 with i2 6 gives length 11 with i2 5, still 6. The cursor
                        // arithmetic below uses the moved i2.
                        if (i3 > i4 && charSequence2.length() - i2 == unitPosition) {
                            i2--;
                            int end = i2 + 1;
                            if (end < i2) {
                                throw new IndexOutOfBoundsException("End index (" + end
                                        + ") is less than start index (" + i2 + ").");
                            }
                            if (end == i2) {
                                charSequence2 = charSequence2.subSequence(0, charSequence2.length());
                            } else {
                                StringBuilder builder = new StringBuilder(charSequence2.length() - (end - i2));
                                builder.append(charSequence2, 0, i2);
                                builder.append(charSequence2, end, charSequence2.length());
                                charSequence2 = builder;
                            }
                        }
                    }
                    // Non-digits are stripped, then leading zeros; for example, "0,012" becomes
                    // "0012" and then "12".
                    Pattern compile = Pattern.compile("[^\\d]");
                    RuntimeChecks.checkNotNullExpressionValue(compile, "compile(pattern)");
                    RuntimeChecks.checkNotNullParameter(charSequence2, "input");
                    String strReplaceAll = compile.matcher(charSequence2).replaceAll("");
                    RuntimeChecks.checkNotNullExpressionValue(strReplaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    Pattern compile2 = Pattern.compile("^0+");
                    RuntimeChecks.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    String strReplaceAll2 = compile2.matcher(strReplaceAll).replaceAll("");
                    RuntimeChecks.checkNotNullExpressionValue(strReplaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    // chargeType must not be 0; throw null raises NullPointerException.
                    int chargeType = this$07.getChargeType();
                    if (chargeType == 0) {
                        throw null;
                    }
                    // Type 1 caps at 10 digits and types 2 and 3 cap at 6; for example,
                    // "12345678901" becomes "1234567890". Other types are not capped, and a value
                    // above Long.MAX_VALUE makes parseLong throw NumberFormatException.
                    int i6 = chargeType - 1;
                    if (i6 == 0) {
                        if (strReplaceAll2.length() > 10) {
                            String substring = strReplaceAll2.substring(0, 10);
                            RuntimeChecks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            strReplaceAll2 = substring;
                        }
                    } else if (i6 == 1 || i6 == 2) {
                        if (strReplaceAll2.length() > 6) {
                            String substring2 = strReplaceAll2.substring(0, 6);
                            RuntimeChecks.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            strReplaceAll2 = substring2;
                        }
                    }
                    // With no digits left, the zero-amount text is shown and the cursor is placed
                    // at 1.
                    if (strReplaceAll2.length() == 0) {
                        SpannableStringBuilder spannableStringBuilder = this$07.displayText;
                        if (spannableStringBuilder == null) {
                            RuntimeChecks.throwUninitializedPropertyAccessException("zeroAmountText");
                            throw null;
                        }
                        this$07.amountInput.setValue(spannableStringBuilder);
                        this$07.cursorPosition.setValue(1);
                        this$07.validateChargeAmount(false);
                    } else {
                        // Digits are grouped with the default locale's separator; for example,
                        // 1234567 becomes "1,234,567".
                        String str = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(Long.parseLong(strReplaceAll2))}, 1));
                        RuntimeChecks.checkNotNullExpressionValue(str, "format(format, *args)");
                        String str2 = this$07.unitText;
                        if (str2 == null) {
                            RuntimeChecks.throwUninitializedPropertyAccessException("unitText");
                            throw null;
                        }
                        this$07.amountInput.setValue(ChargeCardViewModel.applySmallUnitSpan(str + " " + str2));
                        // keep the cursor beside the edited digit after the grouping commas move
                        if (i3 == 1 && i4 == 0) {
                            // One deletion leaves the cursor at i2, minus one when 3 digits remain
                            // and a comma vanished; for example, deleting the last digit of
                            // "1,234" at 4 gives "123" with the cursor at 3.
                            this$07.cursorPosition.setValue(i2 + (strReplaceAll2.length() == 3 && i2 > 1 ? -1 : 0));
                        } else if (i3 == 0 && i4 == 1) {
                            // One insertion places the cursor after it, plus one when the digit
                            // count reaches 4, 7 or 10 and adds a comma; for example, typing at 3
                            // in "999" gives "9,999" with the cursor at 5.
                            int shift = strReplaceAll2.length() == 4 && i2 > 0 ? 1 : 0;
                            int shift2 = strReplaceAll2.length() == 7 && i2 > 0 ? 1 : shift;
                            this$07.cursorPosition.setValue(i2 + 1 + (strReplaceAll2.length() == 10 && i2 > 0 ? 1 : shift2));
                        } else {
                            // Other edits, such as paste or replace, put the cursor at the end of
                            // the number, before the unit.
                            this$07.cursorPosition.setValue(str.length());
                        }
                        this$07.validateChargeAmount(false);
                    }
                }
                break;
        }
    }
}
