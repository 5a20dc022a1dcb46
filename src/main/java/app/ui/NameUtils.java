package app.ui;

import com.ibm.icu.text.Transliterator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The checks and normal forms of the identity and contact forms: names in kanji and kana, birth
 * dates, addresses, mobile phone numbers and mail addresses. The methods are static; INSTANCE and
 * instance are the one object the Kotlin-style callers go through. A null input counts as "".
 */
public final class NameUtils {
    public static final NameUtils INSTANCE = new NameUtils();
    public static final NameUtils instance = INSTANCE;

    /** Katakana, full-width or half-width, with the long vowel mark and spaces. */
    public static final String KANA_PATTERN = "[\\u30A1-\\u30F6\\u30FC\\uFF66-\\uFF9F \\u3000]+";
    /** Full-width katakana and the long vowel mark only. */
    public static final String FULL_WIDTH_KANA_PATTERN = "[\\u30A1-\\u30F6\\u30FC]+";
    /** Any text without ASCII, control characters or half-width kana (names and addresses in kanji). */
    public static final String FULL_WIDTH_PATTERN = "[^\\u0000-\\u00FF\\uFF61-\\uFF9F]+";
    /** A Japanese mobile number, digits only: 070, 080 or 090 and eight digits. */
    public static final String PHONE_PATTERN = "0[789]0[0-9]{8}";
    public static final String MAIL_PATTERN = "[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)+";

    /** The longest joined kana name, its separator included (19 characters of name). */
    public static final int MAX_KANA_NAME_LENGTH = 20;

    private NameUtils() {
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Whether the whole text matches the regular expression. */
    public static boolean matchesPattern(String text, String regex) {
        return Pattern.matches(regex, orEmpty(text));
    }

    // Names

    /** A part of a name in kanji: full-width characters only. */
    public static boolean isValidKanji(String name) {
        return matchesPattern(name, FULL_WIDTH_PATTERN);
    }

    /** A name in kana: katakana (either width) and spaces. */
    public static boolean isValidKana(String name) {
        return matchesPattern(name, KANA_PATTERN);
    }

    /** A part of a name in full-width katakana. */
    public static boolean isFullWidthKana(String name) {
        return matchesPattern(name, FULL_WIDTH_KANA_PATTERN);
    }

    /** Family and given name in kanji as sent: joined by an ideographic space (U+3000). */
    public static String joinKanjiName(String familyName, String givenName) {
        return orEmpty(familyName) + "\u3000" + orEmpty(givenName);
    }

    public static String combineKanji(String familyName, String givenName) {
        return joinKanjiName(familyName, givenName);
    }

    /**
     * Family and given name in kana as sent: half-width katakana joined by an ASCII space (the
     * server's form; the forms turn it back to full width when they show it).
     */
    public static String joinKanaName(String familyName, String givenName) {
        Transliterator toHalfWidth = Transliterator.getInstance("Fullwidth-Halfwidth");
        return toHalfWidth.transliterate(orEmpty(familyName)) + " " + toHalfWidth.transliterate(orEmpty(givenName));
    }

    public static String combineKana(String familyName, String givenName) {
        return joinKanaName(familyName, givenName);
    }

    /** A joined kana name of 1 to 20 characters. */
    public static boolean isKanaLengthValid(String kanaName) {
        int length = orEmpty(kanaName).length();
        return 1 <= length && length <= MAX_KANA_NAME_LENGTH;
    }

    /** A joined kana name: kana only, 1 to 20 characters. */
    public static boolean isValidKanaName(String kanaName) {
        return isValidKana(kanaName) && isKanaLengthValid(kanaName);
    }

    // Birth dates

    /** The date as yyyyMMdd: separators (/, -, ., spaces) removed. */
    public static String normalizeBirthDate(String date) {
        return orEmpty(date).replaceAll("[/\\-.\\s]", "");
    }

    public static String normalizeDate(String date) {
        return normalizeBirthDate(date);
    }

    /** A real calendar date as yyyyMMdd, not in the future. */
    public static boolean isValidBirthDate(String date) {
        String text = orEmpty(date);
        if (!text.matches("[0-9]{8}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
        format.setLenient(false);
        try {
            Date parsed = format.parse(text);
            return parsed != null && !parsed.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isValidDate(String date) {
        return isValidBirthDate(date);
    }

    // Addresses

    /** The address in full width (ASCII and half-width kana turned to full width), trimmed. */
    public static String normalizeAddress(String address) {
        return Transliterator.getInstance("Halfwidth-Fullwidth").transliterate(orEmpty(address).trim());
    }

    /** An address of full-width characters only. */
    public static boolean isValidAddress(String address) {
        return matchesPattern(address, FULL_WIDTH_PATTERN);
    }

    // Phone numbers

    /** The number's digits: hyphens and spaces removed. */
    public static String stripSeparators(String phoneNumber) {
        return orEmpty(phoneNumber).replaceAll("[\\-\\s]", "");
    }

    public static String normalizePhone(String phoneNumber) {
        return stripSeparators(phoneNumber);
    }

    public static String parseDigits(String phoneNumber) {
        return stripSeparators(phoneNumber);
    }

    /** A mobile number of eleven digits starting 070, 080 or 090. */
    public static boolean isValidPhone(String phoneNumber) {
        return matchesPattern(phoneNumber, PHONE_PATTERN);
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return isValidPhone(phoneNumber);
    }

    public static boolean isValidCardNumber(String phoneNumber) {
        return isValidPhone(phoneNumber);
    }

    // Mail addresses

    /** A mail address: local part, @, and a domain with at least one dot. */
    public static boolean isValid(String mailAddress) {
        return matchesPattern(mailAddress, MAIL_PATTERN);
    }

    public static boolean isValidName(String mailAddress) {
        return isValid(mailAddress);
    }
}
