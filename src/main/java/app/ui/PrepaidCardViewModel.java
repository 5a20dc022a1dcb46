/*
 * Holds the state of a prepaid card form and an eKYC form as public flags, strings and LiveValue
 * holders that the screens read and write directly. Many fields are second or third names for one
 * LiveValue, so a write through any name reaches every name, even across the card and eKYC groups;
 * the postal code, for example, shares a holder with expiryLive. validatePostalCode turns the
 * entered postal code into a digits-only value for sending. resetState returns the card-screen
 * fields to their starting values and then calls buttonEnabledObserver.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.util.regex.Pattern;

public final class PrepaidCardViewModel extends PointLinkageViewModel {
    public static final int STATE_NONE = 0;

    /**
     * resetState clears isPrepaidChecked, isCardRegistered and isProcessingInput but leaves the
     * other flags here as they are.
     */
    public boolean isFirstTime;
    public boolean isPrepaidChecked;
    public boolean isProcessingInput;
    public boolean isRetryAllowed;
    public boolean isCardRegistered;
    public PrepaidUserAttributeResponse userAttribute;
    public boolean isSubmitted;
    public boolean isInitialized;
    public final LiveValue loadingState = new LiveValue();

    /**
     * All four start true, and resetState sets them back to true.
     */
    public boolean showBanner = true;
    public boolean showSkip = true;
    public boolean showSubmit = true;
    public boolean showBack = true;

    public final LiveValue cardNumberLive = new LiveValue();
    public final LiveValue expiryLive = new LiveValue();
    public final LiveValue nameLive = new LiveValue();
    public final LiveValue phoneLive = new LiveValue();
    /**
     * A second name for expiryLive, not a separate holder, and postalCodeInput below is a third.
     * validatePostalCode reads this holder and resetState clears it, which clears all three names
     * at once.
     */
    public final LiveValue postalCodeLive = expiryLive;
    /**
     * postalCode holds only a code that passed validatePostalCode and is emptied when validation
     * fails.
     */
    public String cardNumber = "";
    public String expiry = "";
    public String postalCode = "";
    public String email = "";
    public final LiveValue retryCountLive = new LiveValue();

    /**
     * These seven start true, and resetState writes true to each of them again.
     */
    public final LiveValue isVisibleLive = new LiveValue(true);
    public final LiveValue isEnabledLive = new LiveValue(true);
    public final LiveValue isProgressLive = new LiveValue(true);
    public final LiveValue showPostalLive = new LiveValue(true);
    public final LiveValue isPostalValidLive = new LiveValue(true);
    public final LiveValue showOptionLive = new LiveValue(true);
    public final LiveValue isRequiredLive = new LiveValue(true);

    // Created after the fields above, as it receives this view model while it is still being built
    public final ButtonEnabledObserver buttonEnabledObserver = new ButtonEnabledObserver(this);

    /**
     * Fields from here down are assigned after buttonEnabledObserver is built, so they are still
     * null while its constructor runs.
     */
    public final LiveValue isPhoneValidLive = new LiveValue(false);
    public final LiveValue stepLive = new LiveValue();
    public final LiveValue isSubmitEnabledLive = new LiveValue(false);
    public final LiveValue isNameValidLive = new LiveValue(true);
    public final LiveValue isCardValidLive = new LiveValue(true);
    public final LiveValue isExpiryValidLive = new LiveValue(true);
    public final LiveValue isConsentLive = new LiveValue(true);
    public final LiveValue cardTypeLive = new LiveValue();
    public final LiveValue maskedPhoneLive = new LiveValue();
    public final LiveValue postalCodeDisplayLive = new LiveValue();
    public final LiveValue emailLive = new LiveValue();
    public final LiveValue errorMessageLive = new LiveValue();
    public final LiveValue errorTitleLive = new LiveValue();
    public final LiveValue errorDetailLive = new LiveValue();
    public final LiveValue statusLive = new LiveValue();
    public final LiveValue isLoadingCompleteLive = new LiveValue(false);
    public final LiveValue isBackEnabledLive = new LiveValue(true);
    public final LiveValue isSkipEnabledLive = new LiveValue(false);
    public final LiveValue isRetryEnabledLive = new LiveValue(false);
    public final BooleanLiveData toggleState = new BooleanLiveData();
    public final LiveValue resultLive = new LiveValue();
    public String pendingCode = "";

    /**
     * The eKYC user-info form's state, written and read by EkycUserInfoInputFragment and its
     * observers and handlers: input values and their validity, required flags, prompt triggers.
     * The files name one value each in their own way (the binding, the text watchers, the focus
     * handler, the fragment); the names of one value share one LiveValue. The name parts are
     * required from the start (the form opens on them), the others once their field is focused.
     */
    /** Set once a dash-like character in the address line was replaced (InputTextWatcher kind 1). */
    public boolean addressEdited;
    public final LiveValue addressInput = new LiveValue();
    public final LiveValue addressPromptTrigger = new LiveValue();
    public final LiveValue addressRefresh = new LiveValue();
    public boolean addressRequired;
    /**
     * addressText is the same object as addressInput, and formattedCardNumberLive below points at
     * it, so three names share one value.
     */
    public final LiveValue addressText = addressInput;
    public final LiveValue addressValid = new LiveValue();
    public final LiveValue confirmLive = new LiveValue();
    public final LiveValue eventLive = new LiveValue();
    public final LiveValue familyNameKana = new LiveValue();
    /**
     * Each name-part field ending in Input is the same object as the field just above it;
     * familyNameKana is also pinLive, and familyNameKanji is also dateLive.
     */
    public final LiveValue familyNameKanaInput = familyNameKana;
    public final LiveValue familyNameKanji = new LiveValue();
    public final LiveValue familyNameKanjiInput = familyNameKanji;
    public final LiveValue fifthInput = new LiveValue();
    public boolean fifthInputRequired;
    public final LiveValue firstInput = new LiveValue();
    public boolean firstInputRequired;
    /**
     * Reuses nameLive from the card group, so that holder and the first kana name are one value.
     */
    public final LiveValue firstNameKana = nameLive;
    public final LiveValue firstNameKanaInput = firstNameKana;
    /**
     * Also reached as codeLive.
     */
    public final LiveValue firstNameKanji = new LiveValue();
    public final LiveValue firstNameKanjiInput = firstNameKanji;
    public final LiveValue focusedViewId = new LiveValue();
    public final LiveValue fourthInput = new LiveValue();
    public boolean fourthInputRequired;
    public final LiveValue fullAddressInput = new LiveValue();
    public boolean helpShown;
    public final LiveValue inputValid = new LiveValue();
    public boolean kanaFirstNameRequired = true;
    public final LiveValue kanaFirstNameValid = new LiveValue();
    public final LiveValue kanaNameJoined = new LiveValue();
    public boolean kanaNameRequired = true;
    public final LiveValue kanaNameValid = new LiveValue();
    public final LiveValue kanaPromptTrigger = new LiveValue();
    public boolean kanjiFirstNameRequired = true;
    public final LiveValue kanjiFirstNameValid = new LiveValue();
    public final LiveValue kanjiNameJoined = new LiveValue();
    public boolean kanjiNameRequired = true;
    public final LiveValue kanjiNameValid = new LiveValue();
    public final LiveValue kanjiPromptTrigger = new LiveValue();
    public String lastPostalCode = "";
    public boolean locked;
    public final LiveValue manualAddressInput = new LiveValue();
    public final LiveValue messageEvent = new LiveValue();
    public final LiveValue messageLive = new LiveValue();
    public boolean needsReset;
    public final LiveValue pauseStateLive = new LiveValue();
    /**
     * A third name for expiryLive, shared with postalCodeLive.
     */
    public final LiveValue postalCodeInput = expiryLive;
    public boolean postalCodeRequired;
    public final LiveValue postalCodeValid = new LiveValue();
    public final LiveValue postalPromptTrigger = new LiveValue();
    public final LiveValue postalValid = new LiveValue();
    public final LiveValue prefectureInput = new LiveValue();
    public boolean prefectureRequired;
    public final LiveValue prefectureSelected = new LiveValue();
    public final LiveValue prefectureState = new LiveValue();
    public final LiveValue prefectureText = new LiveValue();
    public final LiveValue prefectureTrigger = new LiveValue();
    public final LiveValue prefectureValid = new LiveValue();
    public boolean refreshRequested;
    public boolean resetting;
    public final LiveValue secondInput = new LiveValue();
    public boolean secondInputRequired;
    public final LiveValue seventhInput = new LiveValue();
    public boolean seventhInputRequired;
    public final LiveValue sixthInput = new LiveValue();
    public boolean sixthInputRequired;
    public final LiveValue streetText = new LiveValue();
    public final LiveValue submitReady = new LiveValue();
    public final LiveValue thirdInput = new LiveValue();
    public boolean thirdInputRequired;
    public final LiveValue validityState = new LiveValue();

    /** The form's values as the eKYC request sends them (the input fragment fills them). */
    public String kanjiNameToSend = "";
    public String kanaNameToSend = "";
    /** eKYC address form inputs as InputTextWatcher reports them (kind in brackets). */
    public boolean isFormatting;
    /** [4] a postal code flagged invalid keeps the button disabled until it is complete. */
    public boolean isPostalFlagged;
    /** [4] the last postal code looked up, so one code is searched once. */
    public String lastZipCode;
    /** Cleared when a postal code lookup starts (LoginFieldObserver), so no second address search starts while one runs. */
    public boolean isAddressSearchAllowed = true;
    /**
     * Card-named aliases of eKYC holders: each one is the LiveValue named on its right. For
     * example, cardNameLive is kanaPromptTrigger, and expiryValidLive is kanjiFirstNameValid.
     */
    public final LiveValue<Boolean> cardNameLive = kanaPromptTrigger;
    public final LiveValue<Boolean> cardNameValidLive = kanjiNameValid;
    public final LiveValue<String> formattedCardNumberLive = addressText;
    public final LiveValue<Boolean> cardNumberValidLive = addressValid;
    public final LiveValue<String> kanaLive = prefectureText;
    public final LiveValue<Boolean> kanaValidLive = prefectureValid;
    public final LiveValue<Boolean> expiryValidLive = kanjiFirstNameValid;
    /** [4] the postal code with the separator put back at the cursor. */
    public final LiveValue<CharSequence> postalFormattedLive = new LiveValue<>();
    /** [4] the zip code search is switched off (an error is shown). */
    public final LiveValue<Object> zipLookupErrorLive = new LiveValue<>();
    public final LiveValue<Boolean> zipSearchingLive = new LiveValue<>();
    /**
     * The same aliasing applies here: birthdayLive is addressPromptTrigger, and cvvValidLive is
     * kanaNameValid.
     */
    public final LiveValue<Boolean> birthdayLive = addressPromptTrigger;
    public final LiveValue<Boolean> birthdayValidLive = kanaFirstNameValid;
    public final LiveValue<Boolean> cvvLive = postalPromptTrigger;
    public final LiveValue<Boolean> cvvValidLive = kanaNameValid;
    /** The entered values the eKYC confirmation screen shows (EkycConfirmationBinding). */
    public final LiveValue<String> kanjiNameData = kanjiNameJoined;
    public final LiveValue<String> kanaNameData = kanaNameJoined;
    /**
     * postalCodeDisplayLive is filled by validatePostalCode with the code as typed, hyphens kept,
     * while postalCode keeps only the digits.
     */
    public final LiveValue<String> postalCodeData = postalCodeDisplayLive;
    public final LiveValue<String> addressData = fullAddressInput;
    /** Inputs and cursor position of the eKYC user-info form (AddressFormBindingImpl). */
    public final LiveValue<String> codeLive = firstNameKanji;
    public final LiveValue<Integer> countLive = new LiveValue<>();
    public final LiveValue<String> pinLive = familyNameKana;
    public final LiveValue<String> dateLive = familyNameKanji;
    public String fullAddressToSend = "";

    /** The zip code lookup: in flight, its answer (null after a failure), and done. */
    public final LiveValue<Boolean> isLoading = prefectureTrigger;
    public final LiveValue<ZipCodeResponse> zipCodeResult = new LiveValue<>();
    public final LiveValue<Boolean> isDone = new LiveValue<>();

    /** The eKYC page's URL, once the eKYC request answered it. */
    public final LiveValue<String> ekycUrlEvent = new LiveValue<>();

    /**
     * Returns true only when the code passes; each call also updates isPostalValidLive and
     * postalCode to match.
     */
    public final boolean validatePostalCode() {
        boolean isValid = false;
        String code = (String) postalCodeLive.getValue();
        NameUtils nameUtils = NameUtils.INSTANCE;
        String normalized;
        // A null value is treated as empty, and every hyphen is removed before the check, so
        // "123-4567" and "12-34567" both become "1234567".
        if (code == null) {
            normalized = "";
        } else {
            normalized = code.replace("-", "");
        }

        // matches() needs the whole string to be exactly seven ASCII digits, so six digits or any
        // letter fails.
        Pattern pattern = Pattern.compile("[0-9]{7}");
        NullChecks.checkNotNullExpressionValue(pattern, "compile(pattern)");

        if (pattern.matcher(normalized).matches()) {
            // On success the digits-only form goes to postalCode and the typed form, hyphens kept,
            // goes to postalCodeDisplayLive.
            this.isPostalValidLive.setValue(true);
            this.postalCode = normalized;
            this.postalCodeDisplayLive.setValue(code);
            NullChecks.checkNotNull(this);
            String message = "Postal code to send: \"" + normalized + "\"";
            isValid = true;
        } else {
            // On failure postalCode is emptied, while postalCodeDisplayLive keeps whatever it last
            // held.
            this.isPostalValidLive.setValue(false);
            this.postalCode = "";
        }
        return isValid;
    }

    /**
     * Most eKYC-named fields are left alone, except where aliases reach them: clearing
     * postalCodeLive also clears expiryLive and postalCodeInput, and clearing
     * postalCodeDisplayLive also clears postalCodeData.
     */
    public final void resetState() {
        this.pendingCode = "";
        this.postalCodeLive.setValue("");

        this.isVisibleLive.setValue(true);
        this.isEnabledLive.setValue(true);
        this.isProgressLive.setValue(true);
        this.showPostalLive.setValue(true);
        this.showOptionLive.setValue(true);
        this.isPostalValidLive.setValue(true);
        this.isRequiredLive.setValue(true);

        // Errors are reset to null, while the display strings below are reset to empty text.
        this.errorMessageLive.setValue(null);
        this.errorTitleLive.setValue(null);

        this.showBanner = true;
        this.showSkip = true;
        this.showSubmit = true;
        this.showBack = true;
        this.isPrepaidChecked = false;
        this.isCardRegistered = false;
        this.isProcessingInput = false;

        // Counters and the step go back to 0, and submit is disabled again.
        this.retryCountLive.setValue(0);
        this.stepLive.setValue(0);
        this.isSubmitEnabledLive.setValue(false);

        this.cardTypeLive.setValue("");
        this.maskedPhoneLive.setValue("");
        this.postalCodeDisplayLive.setValue("");
        this.emailLive.setValue("");

        this.isBackEnabledLive.setValue(true);
        this.isLoadingCompleteLive.setValue(false);

        // Runs last, after every holder above has its starting value.
        this.buttonEnabledObserver.updateEnabled(true);
    }
}
