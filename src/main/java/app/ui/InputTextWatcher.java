/*
 * Reports text edits from a form to a PrepaidCardViewModel, with kind choosing which field and
 * which LiveValues are updated. Every branch dereferences viewModel, so it must be assigned before
 * the first callback. Kinds 1 and 2 do nothing while the model's isFormatting flag is set. Kind 4
 * reduces input to up to seven digits with a dash after the third. When a full-length new code
 * appears, kind 4 can launch an asynchronous ZipCodeLookup on the application scope.
 */
package app.ui;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class InputTextWatcher implements TextChangeListener {
    public final int kind;
    public PrepaidCardViewModel viewModel;

    public InputTextWatcher(int i) {
        this.kind = i;
    }

    //  kind selects which input of the view model this watcher reports to

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            // Kinds 0, 3 and 5 and the default share one pattern. The button is enabled for any
            // non-empty text, and two LiveValues are set to TRUE whatever the text is, so clearing
            // the field still posts TRUE.
            case 0: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);

                LiveValue liveEvent = model.cardNameLive;

                Boolean value = Boolean.TRUE;
                liveEvent.setValue(value);
                model.cardNameValidLive.setValue(value);
                return;
            }
            case 1: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                // While isFormatting is set, the edit is ignored entirely, including the button
                // update.
                if (!model.isFormatting) {

                    // dash-like characters are replaced with U+2010
                    final List<Integer> replaceCharsByFullWidth = AppUtils.listOf(new Integer[]{8211, 45, 65293, 8212, 65392, 8722, 9472, 9473, 173, 8210, 8213});


                    // Builds the normalised string one char at a time. A char whose code is in the
                    // list becomes U+2010; every other char is kept, so text with none of the
                    // listed chars comes out unchanged.
                    String text = charSequence.toString();
                    ArrayList chars = new ArrayList(text.length());
                    for (int index = 0; index < text.length(); index++) {
                        char charAt = text.charAt(index);
                        chars.add(Character.valueOf(replaceCharsByFullWidth.contains(Integer.valueOf(charAt)) ? (char) 8208 : charAt));
                    }

                    // Empty separator, prefix and postfix, with limit -1, concatenate the chars
                    // back into one string with no truncation.
                    String normalized = kotlin.collections.CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);

                    // addressEdited is set only when a replacement happened, and it is never
                    // cleared here.
                    if (!KotlinSupport.areEqual(charSequence.toString(), normalized)) {
                        model.addressEdited = true;
                    }
                    LiveValue liveEvent = model.formattedCardNumberLive;
                    // The LiveValue is set only when its value differs from the normalised text,
                    // so repeating the same text does not set it again.
                    if (!KotlinSupport.areEqual(liveEvent.getValue(), normalized)) {
                        liveEvent.setValue(normalized);
                    }
                    // Validity and button state are refreshed on every edit that is not skipped,
                    // whether or not the text changed.
                    model.cardNumberValidLive.setValue(Boolean.TRUE);
                    model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);
                }
                return;
            }
            case 2: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                if (!model.isFormatting) {
                    // Same as kind 1 but with no normalisation: the raw text is stored only when
                    // it differs from the current value.
                    String text = charSequence.toString();
                    LiveValue liveEvent = model.kanaLive;
                    if (!KotlinSupport.areEqual(liveEvent.getValue(), text)) {
                        liveEvent.setValue(text);
                    }
                    model.kanaValidLive.setValue(Boolean.TRUE);
                    model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);
                }
                return;
            }
            case 3: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);

                LiveValue liveEvent = model.kanjiPromptTrigger;

                Boolean value = Boolean.TRUE;
                liveEvent.setValue(value);
                model.expiryValidLive.setValue(value);
                return;
            }
            case 4: {
                PrepaidCardViewModel prepaidCardViewModel = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");

                // Example: "123 45678" strips to "12345678", is cut to "1234567", and becomes
                // "123-4567", which is 8 chars. "12" stays "12".
                String text = charSequence.toString();
                Pattern pattern = Pattern.compile("[^\\d]");
                KotlinSupport.checkNotNullExpressionValue(pattern, "compile(pattern)");
                KotlinSupport.checkNotNullParameter(text, "input");
                String digits = pattern.matcher(text).replaceAll("");
                KotlinSupport.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                if (digits.length() > 7) {
                    digits = digits.substring(0, 7);
                    KotlinSupport.checkNotNullExpressionValue(digits, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                String formatted;
                if (digits.length() > 3) {
                    String prefix = digits.substring(0, 3);
                    KotlinSupport.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String substring = digits.substring(3);
                    KotlinSupport.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    formatted = prefix + "-" + substring;
                } else {
                    formatted = digits;
                }
                // The two LiveValues are refreshed together, and only when the field text or the
                // stored value differs from the formatted form.
                if (!KotlinSupport.areEqual(charSequence.toString(), formatted) || !KotlinSupport.areEqual(prepaidCardViewModel.postalCodeLive.getValue(), formatted)) {
                    prepaidCardViewModel.postalCodeLive.setValue(formatted);

                    prepaidCardViewModel.postalFormattedLive.setValue(KotlinSupport.replaceChar(charSequence, formatted, i, i3, '-'));
                }
                int length = formatted.length();
                ButtonEnabledObserver buttonEnabledObserver = prepaidCardViewModel.buttonEnabledObserver;
                // Length 8 means seven digits plus the dash, and only then is validatePostalCode
                // consulted. Shorter input enables the button unless isPostalFlagged is set.
                if (length == 8) {

                    buttonEnabledObserver.updateEnabled(prepaidCardViewModel.validatePostalCode());
                } else {
                    buttonEnabledObserver.updateEnabled(!prepaidCardViewModel.isPostalFlagged);
                }
                // The lookup test uses the raw field length, not the formatted one. Comparing
                // against lastZipCode stops the same full code from starting a second lookup.
                if (charSequence.length() == 8 && !KotlinSupport.areEqual(charSequence.toString(), prepaidCardViewModel.lastZipCode)) {
                    SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                    // With the setting off, zipLookupErrorLive receives Unit and lastZipCode is
                    // left unchanged. The next full-length edit checks the setting again.
                    if (!SettingsRepository.isSettingTrueDefaultOn("is_available_zip_code_search")) {
                        prepaidCardViewModel.zipLookupErrorLive.setValue(Unit.INSTANCE);
                        return;
                    }
                    LiveValue zipSearchingLive = prepaidCardViewModel.zipSearchingLive;
                    // A search already marked TRUE is reset to FALSE before the new lookup starts.
                    if (KotlinSupport.areEqual(zipSearchingLive.getValue(), Boolean.TRUE)) {
                        zipSearchingLive.setValue(Boolean.FALSE);
                    }

                    // lastZipCode is stored before the launch, so an edit with the same text that
                    // arrives while the lookup runs does not start another one.
                    String zipCode = prepaidCardViewModel.lastZipCode = charSequence.toString();
                    KotlinSupport.launch(prepaidCardViewModel.application.getScope(), null, new ZipCodeLookup(prepaidCardViewModel, zipCode, null), 3);
                    return;
                } else if (charSequence.length() == 8) {
                    KotlinSupport.areEqual(charSequence.toString(), prepaidCardViewModel.lastZipCode);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);

                LiveValue liveEvent = model.birthdayLive;

                Boolean value = Boolean.TRUE;
                liveEvent.setValue(value);
                model.birthdayValidLive.setValue(value);
                return;
            }
            default: {
                PrepaidCardViewModel model = this.viewModel;
                KotlinSupport.checkNotNullParameter(charSequence, "s");
                model.buttonEnabledObserver.updateEnabled(charSequence.length() > 0);

                LiveValue liveEvent = model.cvvLive;

                Boolean value = Boolean.TRUE;
                liveEvent.setValue(value);
                model.cvvValidLive.setValue(value);
                return;
            }
        }
    }
}
