/*
 * Holds a customer's name and birth-date form as observable values and checks it on demand. The
 * screen writes input into seiKanji, meiKanji, seiKana, meiKana and birthDate. isFormValid checks
 * each enabled part and writes a result into the matching validity value for the UI. It copies the
 * accepted combined strings into the fields ending in ToSend. Kana input is rewritten to katakana
 * in place during the check, and the birth-date check is handed to validateBirthDate, which can
 * also be called on its own.
 */
package app.ui;

import com.ibm.icu.text.Transliterator;
import com.tortazo.vpoint.R;

public final class CustomerNameForm extends PointLinkageViewModel {
    public static final int DEFAULT_MODE = 0;

    /**
     * meiEnabled, birthEnabled, kanaSeiEnabled and kanaMeiEnabled must be set before isFormValid
     * runs. A false flag leaves that part's result false, and that alone makes isFormValid return
     * false.
     */
    public boolean meiEnabled;

    public boolean birthEnabled;

    public boolean kanaSeiEnabled;

    public boolean kanaMeiEnabled;

    /**
     * Because this is final and true, the family-name kanji check and the combined kanji check
     * always run.
     */
    public final boolean seiEnabled = true;
    public final LiveValue seiKanji = new LiveValue();
    public final LiveValue meiKanji = new LiveValue();
    public final LiveValue seiKana = new LiveValue();
    public final LiveValue meiKana = new LiveValue();
    public final LiveValue birthDate = new LiveValue();
    /**
     * Holds the last combined kanji name that isFormValid accepted; a failed combined check resets
     * it to "".
     */
    public String kanjiNameToSend = "";

    public String kanaNameToSend = "";

    public String birthDateToSend = "";

    /**
     * Starts with the layout id of the family-name kanji input.
     */
    public final LiveValue familyNameKanjiId = new LiveValue(Integer.valueOf(R.id.et_family_name_kanji));

    /**
     * The validity values start true so that no field shows an error before the first check;
     * isFormValid and validateBirthDate overwrite them.
     */
    public final LiveValue seiKanjiValid = new LiveValue(true);

    public final LiveValue meiKanjiValid = new LiveValue(true);

    public final LiveValue seiKanaValid = new LiveValue(true);

    public final LiveValue meiKanaValid = new LiveValue(true);

    public final LiveValue birthDateValid = new LiveValue(true);

    public final LiveValue registrationDone = new LiveValue();

    public final LiveValue nextEnabled = new LiveValue();

    public final LiveValue formattedBirthDate = new LiveValue();

    public final LiveValue extraField = new LiveValue();

    public final LiveValue submitStatus = new LiveValue();

    public final BooleanLiveData errorTracker = new BooleanLiveData();

    /**
     * Runs the checks in a fixed order: each kanji part, the combined kanji, each kana part, the
     * combined kana, the birth date, then extraField. Each combined check runs after its part
     * checks so that a combined failure can overwrite a part's true flag with false. The method
     * has side effects: it updates validity values, the ToSend fields and the kana inputs.
     */
    public final boolean isFormValid() {
        boolean seiKanjiOk;
        if (seiEnabled) {
            CharSequence charSequence = (CharSequence) seiKanji.getValue();
            // A null value and an empty string are treated the same: the field is marked invalid
            // without calling isValidKanji.
            if (charSequence == null || charSequence.length() == 0) {
                seiKanjiValid.setValue(false);
                seiKanjiOk = false;
            } else if (NameUtils.INSTANCE.isValidKanji((String) seiKanji.getValue())) {
                seiKanjiValid.setValue(true);
                seiKanjiOk = true;
            } else {
                seiKanjiValid.setValue(false);
                seiKanjiOk = false;
            }
        } else {
            seiKanjiOk = false;
        }
        boolean meiKanjiOk;
        if (meiEnabled) {
            CharSequence charSequence = (CharSequence) meiKanji.getValue();
            if (charSequence == null || charSequence.length() == 0) {
                meiKanjiValid.setValue(false);
                meiKanjiOk = false;
            } else if (NameUtils.INSTANCE.isValidKanji((String) meiKanji.getValue())) {
                meiKanjiValid.setValue(true);
                meiKanjiOk = true;
            } else {
                meiKanjiValid.setValue(false);
                meiKanjiOk = false;
            }
        } else {
            meiKanjiOk = false;
        }
        boolean kanjiNameOk;
        if (seiEnabled || meiEnabled) {
            NameUtils nameUtils = NameUtils.INSTANCE;
            String combineKanji = NameUtils.combineKanji((String) seiKanji.getValue(), (String) meiKanji.getValue());
            // Accepts combined lengths 1 to 10: a 10-character result is stored, while 0 or 11
            // characters fails.
            if (1 <= combineKanji.length() && combineKanji.length() < 11) {
                kanjiNameToSend = combineKanji;
                CommonUtils.logTag(this);
                "Name Kanji to send: ".concat(combineKanji);
                kanjiNameOk = true;
            } else {
                CommonUtils.logTag(this);
                String overflowMessage = "姓名（漢字）の合計文字数が9文字を超えています: \"" + combineKanji + "\"";
                // Only non-empty parts are flagged, so an empty part is not marked as the cause of
                // a length failure.
                CharSequence charSequence2 = (CharSequence) seiKanji.getValue();
                if (charSequence2 != null && charSequence2.length() != 0) {
                    seiKanjiValid.setValue(false);
                }
                CharSequence charSequence3 = (CharSequence) meiKanji.getValue();
                if (charSequence3 != null && charSequence3.length() != 0) {
                    meiKanjiValid.setValue(false);
                }
                kanjiNameToSend = "";
                kanjiNameOk = false;
            }
        } else {
            kanjiNameOk = false;
        }
        boolean seiKanaOk;
        if (kanaSeiEnabled) {
            CharSequence charSequence4 = (CharSequence) seiKana.getValue();
            if (charSequence4 == null || charSequence4.length() == 0) {
                seiKanaValid.setValue(false);
                seiKanaOk = false;
            } else {
                // The input is rewritten to katakana before isValidKana runs, so hiragana input is
                // accepted and observers of seiKana see the converted text.
                seiKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) seiKana.getValue()));
                if (NameUtils.INSTANCE.isValidKana((String) seiKana.getValue())) {
                    seiKanaValid.setValue(true);
                    seiKanaOk = true;
                } else {
                    CommonUtils.logTag(this);
                    seiKanaValid.setValue(false);
                    seiKanaOk = false;
                }
            }
        } else {
            seiKanaOk = false;
        }
        boolean meiKanaOk;
        if (kanaMeiEnabled) {
            CharSequence charSequence5 = (CharSequence) meiKana.getValue();
            if (charSequence5 == null || charSequence5.length() == 0) {
                meiKanaValid.setValue(false);
                meiKanaOk = false;
            } else {
                meiKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) meiKana.getValue()));
                if (NameUtils.INSTANCE.isValidKana((String) meiKana.getValue())) {
                    meiKanaValid.setValue(true);
                    meiKanaOk = true;
                } else {
                    CommonUtils.logTag(this);
                    meiKanaValid.setValue(false);
                    meiKanaOk = false;
                }
            }
        } else {
            meiKanaOk = false;
        }
        boolean kanaNameOk;
        if (kanaSeiEnabled || kanaMeiEnabled) {
            NameUtils nameUtils2 = NameUtils.INSTANCE;
            String combineKana = NameUtils.combineKana((String) seiKana.getValue(), (String) meiKana.getValue());
            // The combined kana is judged by isValidKanaName alone. On failure, the same
            // non-empty-only flagging as the kanji branch applies.
            if (NameUtils.isValidKanaName(combineKana)) {
                kanaNameToSend = combineKana;
                CommonUtils.logTag(this);
                "Name Kana to send: ".concat(combineKana);
                kanaNameOk = true;
            } else {
                CommonUtils.logTag(this);
                CharSequence charSequence6 = (CharSequence) seiKana.getValue();
                if (charSequence6 != null && charSequence6.length() != 0) {
                    seiKanaValid.setValue(false);
                }
                CharSequence charSequence7 = (CharSequence) meiKana.getValue();
                if (charSequence7 != null && charSequence7.length() != 0) {
                    meiKanaValid.setValue(false);
                }
                kanaNameToSend = "";
                kanaNameOk = false;
            }
        } else {
            kanaNameOk = false;
        }
        // When birthEnabled is false, validateBirthDate is not called, so birthDateValid and
        // birthDateToSend keep their earlier values.
        boolean birthDateOk = birthEnabled ? validateBirthDate() : false;
        boolean hasExtra = extraField.getValue() != null;
        // True only when every part is enabled and passes and extraField holds a non-null value.
        return seiKanjiOk && meiKanjiOk && kanjiNameOk && seiKanaOk && meiKanaOk && kanaNameOk && birthDateOk && hasExtra;
    }

    public final boolean validateBirthDate() {
        NameUtils nameUtils = NameUtils.INSTANCE;
        // The raw input is normalized first, and the normalized form is both checked and stored,
        // so birthDateToSend holds the form that passed isValidBirthDate. A failure sets it to ""
        // and marks the field invalid.
        String normalizeBirthDate = NameUtils.normalizeBirthDate((String) birthDate.getValue());
        if (nameUtils.isValidBirthDate(normalizeBirthDate)) {
            birthDateValid.setValue(true);
            birthDateToSend = normalizeBirthDate;
            CommonUtils.logTag(this);
            "Birth date to send: ".concat(normalizeBirthDate);
            return true;
        }
        birthDateValid.setValue(false);
        birthDateToSend = "";
        return false;
    }

    /** Whether the family-name kanji field has the focus (RegistrationActivity refreshes the kanji label). */
    public final LiveValue seiKanjiFocused = new LiveValue();

    /** Whether the first-name kanji field has the focus. */
    public final LiveValue meiKanjiFocused = new LiveValue();
}
