package app.ui;

/**
 * The keys of ICU's static Unicode sets (com.ibm.icu.impl.StaticUnicodeSets.Key) that the number
 * matchers use; UnicodeSetFactory turns a key into its set.
 */
public enum IgnorableSets {
    EMPTY,
    DEFAULT_IGNORABLES,
    STRICT_IGNORABLES,
    COMMA,
    PERIOD,
    STRICT_COMMA,
    STRICT_PERIOD,
    ALL_SEPARATORS,
    STRICT_ALL_SEPARATORS,
    MINUS_SIGN,
    PLUS_SIGN,
    PERCENT_SIGN,
    DIGITS_OR_ALL_SEPARATORS,
    DIGITS_OR_STRICT_ALL_SEPARATORS,
    PERMILLE_SIGN,
    INFINITY_SIGN
}
