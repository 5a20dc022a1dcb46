/*
 * Holds number-format options as plain public fields with value semantics. resetFields gives each
 * field its default, the constructor calls it, and the shared DEFAULT instance built that way is
 * the baseline that appendFields and toString compare against. copyFrom and clone both copy
 * references, so objects such as the attributes map or the BigDecimals end up shared between
 * instances. Every field is transient, so Java serialization writes none of them. A deserialized
 * instance does not run this constructor and so gets JVM defaults (0, false, null) rather than the
 * resetFields values.
 */
package app.ui;

import com.ibm.icu.text.CompactDecimalFormat;
import com.ibm.icu.text.CurrencyPluralInfo;
import com.ibm.icu.text.PluralRules;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Map;

public final class NumberFormatSettings implements Cloneable, Serializable {
    /**
     * Built by the no-argument constructor, so it holds the resetFields values; appendFields reads
     * each field of it as the baseline, so toString reports differences from whatever this shared
     * instance currently holds.
     */
    public static final NumberFormatSettings DEFAULT = new NumberFormatSettings();

    // When adding or removing fields, make sure to update resetFields(),
    // copyFrom(), equals() and hashCode().

    public transient int revision;
    public transient String pattern;
    public transient com.ibm.icu.util.ULocale locale;

    /**
     * A raw map compared with Map.equals; copyFrom and clone share this same map object rather
     * than duplicating it.
     */
    public transient Map attributes;
    public transient CompactDecimalFormat.CompactStyle compactStyle;
    public transient CurrencyPluralInfo currencyPluralInfo;
    public transient com.ibm.icu.util.Currency currency;
    public transient PluralRules pluralRules;
    public transient RoundingMode roundingMode;
    public transient MathContext mathContext;
    public transient boolean showZeroDecimal;
    public transient boolean lenient;
    public transient boolean parseStrict;
    public transient boolean parseCaseSensitive;
    public transient boolean parseIntegerOnly;
    public transient boolean parseNoExponent;
    public transient boolean useExponent;
    public transient boolean decimalSeparatorAlwaysShown;
    public transient boolean groupingUsed;
    public transient int cacheVersion;
    public transient int exponentDigits;
    public transient int maximumDigits;
    public transient int maximumIntegerDigits;
    public transient int minimumIntegerDigits;
    public transient int minimumFractionDigits;
    public transient int minimumIntegers;
    public transient int groupingSize;
    public transient int secondaryGroupingSize;
    public transient int significantDigits;
    public transient int hashCache;
    public transient Strictness grouping;
    public transient String symbol;
    public transient String positiveSuffix;
    public transient String negativeSuffix;
    public transient String positivePrefix;
    public transient String negativePrefix;
    public transient String padString;
    public transient String exponentSymbol;
    public transient String prefixName;
    public transient com.ibm.icu.util.Currency.CurrencyUsage formatType;
    /**
     * BigDecimal.equals also compares scale, so a multiplier of 1.0 and one of 1.00 make two
     * settings unequal.
     */
    public transient BigDecimal multiplier;
    public transient BigDecimal roundingIncrement;

    /**
     * Starts from the resetFields values rather than JVM defaults, so most int options begin at -1
     * and groupingUsed begins at true.
     */
    public NumberFormatSettings(){
        resetFields();
    }

    /**
     * Null maps to 0, so hashCode can fold in optional fields without its own null checks.
     */
    public static int hashOf(Object obj) {
        return (obj == null) ? 0 : obj.hashCode();
    }

    /**
     * The same reference, including both null, counts as equal, and a null lhs with a non-null rhs
     * does not; otherwise lhs.equals decides, so a null rhs reaches lhs.equals, which the Object
     * contract makes false.
     */
    public static boolean equalsNullSafe(Object lhs, Object rhs) {
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null) {
            return false;
        }
        return lhs.equals(rhs);
    }

    /**
     * Compares every field, objects through equalsNullSafe and primitives with ==, so an instance
     * filled by copyFrom or made by clone equals its source.
     */
    @Override
    public final boolean equals(Object rhs) {
        if (rhs == null) {
            return false;
        }
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof NumberFormatSettings)) {
            return false;
        }
        NumberFormatSettings other = (NumberFormatSettings) rhs;
        return equalsNullSafe(attributes, other.attributes) &&
            equalsNullSafe(compactStyle, other.compactStyle) &&
            equalsNullSafe(locale, other.locale) &&
            equalsNullSafe(currencyPluralInfo, other.currencyPluralInfo) &&
            equalsNullSafe(currency, other.currency) &&
            showZeroDecimal == other.showZeroDecimal &&
            parseStrict == other.parseStrict &&
            useExponent == other.useExponent &&
            cacheVersion == other.cacheVersion &&
            exponentDigits == other.exponentDigits &&
            groupingUsed == other.groupingUsed &&
            significantDigits == other.significantDigits &&
            equalsNullSafe(mathContext, other.mathContext) &&
            revision == other.revision &&
            minimumIntegerDigits == other.minimumIntegerDigits &&
            maximumIntegerDigits == other.maximumIntegerDigits &&
            minimumFractionDigits == other.minimumFractionDigits &&
            groupingSize == other.groupingSize &&
            secondaryGroupingSize == other.secondaryGroupingSize &&
            minimumIntegers == other.minimumIntegers &&
            maximumDigits == other.maximumDigits &&
            equalsNullSafe(roundingIncrement, other.roundingIncrement) &&
            equalsNullSafe(symbol, other.symbol) &&
            equalsNullSafe(positiveSuffix, other.positiveSuffix) &&
            equalsNullSafe(negativePrefix, other.negativePrefix) &&
            equalsNullSafe(prefixName, other.prefixName) &&
            equalsNullSafe(formatType, other.formatType) &&
            equalsNullSafe(pattern, other.pattern) &&
            decimalSeparatorAlwaysShown == other.decimalSeparatorAlwaysShown &&
            lenient == other.lenient &&
            equalsNullSafe(grouping, other.grouping) &&
            parseIntegerOnly == other.parseIntegerOnly &&
            parseNoExponent == other.parseNoExponent &&
            equalsNullSafe(pluralRules, other.pluralRules) &&
            equalsNullSafe(padString, other.padString) &&
            equalsNullSafe(positivePrefix, other.positivePrefix) &&
            equalsNullSafe(exponentSymbol, other.exponentSymbol) &&
            equalsNullSafe(negativeSuffix, other.negativeSuffix) &&
            equalsNullSafe(multiplier, other.multiplier) &&
            equalsNullSafe(roundingMode, other.roundingMode) &&
            hashCache == other.hashCache &&
            parseCaseSensitive == other.parseCaseSensitive;
    }

    /**
     * XORs one term per field: objects give hashOf, booleans give 1 or 0, and ints give their
     * value times 13. Term order does not matter and equal terms cancel; for example, parseStrict
     * and lenient both true give 1 ^ 1 = 0, the same as both false. Equal instances still hash
     * alike because every field that equals compares is folded in.
     */
    @Override
    public final int hashCode() {
        return 0 ^
            hashOf(attributes) ^
            hashOf(compactStyle) ^
            hashOf(locale) ^
            hashOf(currencyPluralInfo) ^
            hashOf(currency) ^
            (showZeroDecimal ? 1 : 0) ^
            (parseStrict ? 1 : 0) ^
            (useExponent ? 1 : 0) ^
            cacheVersion * 13 ^
            exponentDigits * 13 ^
            (groupingUsed ? 1 : 0) ^
            significantDigits * 13 ^
            hashOf(mathContext) ^
            revision * 13 ^
            minimumIntegerDigits * 13 ^
            maximumIntegerDigits * 13 ^
            minimumFractionDigits * 13 ^
            groupingSize * 13 ^
            secondaryGroupingSize * 13 ^
            minimumIntegers * 13 ^
            maximumDigits * 13 ^
            hashOf(roundingIncrement) ^
            hashOf(symbol) ^
            hashOf(positiveSuffix) ^
            hashOf(negativePrefix) ^
            hashOf(prefixName) ^
            hashOf(formatType) ^
            hashOf(pattern) ^
            (decimalSeparatorAlwaysShown ? 1 : 0) ^
            (lenient ? 1 : 0) ^
            hashOf(grouping) ^
            (parseIntegerOnly ? 1 : 0) ^
            (parseNoExponent ? 1 : 0) ^
            hashOf(pluralRules) ^
            hashOf(padString) ^
            hashOf(positivePrefix) ^
            hashOf(exponentSymbol) ^
            hashOf(negativeSuffix) ^
            hashOf(multiplier) ^
            hashOf(roundingMode) ^
            hashCache * 13 ^
            (parseCaseSensitive ? 1 : 0);
    }

    /**
     * Wraps the appendFields output; for example, groupingSize 3 with everything else at default
     * gives "<Properties groupingSize:3>".
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("<Properties");
        appendFields(result);
        result.append(">");
        return result.toString();
    }

    /**
     * Appends every field whose value differs from the defaults.
     */
    public final void appendFields(StringBuilder result) {
        // getDeclaredFields returns fields in no guaranteed order and includes the static DEFAULT
        // field, which reads as the same object for both instances and so is never appended.
        Class objclass = NumberFormatSettings.class;
        Field[] fields = objclass.getDeclaredFields();
        for (int i = 0; i < fields.length; ++i) {
            Object s;
            Object s2;
            // Primitive fields come back boxed, so the comparison below uses equals on the boxes;
            // a field that cannot be read has its stack trace printed and is skipped.
            try {
                s = fields[i].get(this);
                s2 = fields[i].get(DEFAULT);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
                continue;
            }
            // A field null in both is skipped, and a field null in just one is printed as it is;
            // otherwise the field is printed only when equals says the two values differ.
            if (s != null || s2 != null) {
                if (s == null || s2 == null ) {
                    result.append(" " + fields[i].getName() + ":" + s);
                } else if (!s.equals(s2)) {
                    result.append(" " + fields[i].getName() + ":" + s);
                }
            }
        }
    }

    // Reset fields to defaults.
    public final void resetFields() {
        // Most int options reset to -1, while significantDigits resets to 0 and groupingUsed to
        // true; DEFAULT holds these values, so appendFields leaves them out.
        attributes = null;
        compactStyle = null;
        locale = null;
        currencyPluralInfo = null;
        currency = null;
        showZeroDecimal = false;
        parseStrict = false;
        useExponent = false;
        cacheVersion = -1;
        exponentDigits = -1;
        groupingUsed = true;
        significantDigits = 0;
        mathContext = null;
        revision = -1;
        minimumIntegerDigits = -1;
        maximumIntegerDigits = -1;
        minimumFractionDigits = -1;
        groupingSize = -1;
        secondaryGroupingSize = -1;
        minimumIntegers = -1;
        maximumDigits = -1;
        roundingIncrement = null;
        symbol = null;
        positiveSuffix = null;
        negativePrefix = null;
        prefixName = null;
        formatType = null;
        pattern = null;
        decimalSeparatorAlwaysShown = false;
        lenient = false;
        grouping = null;
        parseIntegerOnly = false;
        parseNoExponent = false;
        pluralRules = null;
        padString = null;
        positivePrefix = null;
        exponentSymbol = null;
        negativeSuffix = null;
        multiplier = null;
        roundingMode = null;
        hashCache = -1;
        parseCaseSensitive = false;
    }

    // Copy settings from another instance.
    public final void copyFrom(NumberFormatSettings other) {
        // Assigns each field from other, reference fields included, so the two instances then
        // share mutable objects such as attributes; a null other throws NullPointerException on
        // this first read.
        attributes = other.attributes;
        compactStyle = other.compactStyle;
        locale = other.locale;
        currencyPluralInfo = other.currencyPluralInfo;
        currency = other.currency;
        showZeroDecimal = other.showZeroDecimal;
        parseStrict = other.parseStrict;
        useExponent = other.useExponent;
        cacheVersion = other.cacheVersion;
        exponentDigits = other.exponentDigits;
        groupingUsed = other.groupingUsed;
        significantDigits = other.significantDigits;
        mathContext = other.mathContext;
        revision = other.revision;
        minimumIntegerDigits = other.minimumIntegerDigits;
        maximumIntegerDigits = other.maximumIntegerDigits;
        minimumFractionDigits = other.minimumFractionDigits;
        groupingSize = other.groupingSize;
        secondaryGroupingSize = other.secondaryGroupingSize;
        minimumIntegers = other.minimumIntegers;
        maximumDigits = other.maximumDigits;
        roundingIncrement = other.roundingIncrement;
        symbol = other.symbol;
        positiveSuffix = other.positiveSuffix;
        negativePrefix = other.negativePrefix;
        prefixName = other.prefixName;
        formatType = other.formatType;
        pattern = other.pattern;
        decimalSeparatorAlwaysShown = other.decimalSeparatorAlwaysShown;
        lenient = other.lenient;
        grouping = other.grouping;
        parseIntegerOnly = other.parseIntegerOnly;
        parseNoExponent = other.parseNoExponent;
        pluralRules = other.pluralRules;
        padString = other.padString;
        positivePrefix = other.positivePrefix;
        exponentSymbol = other.exponentSymbol;
        negativeSuffix = other.negativeSuffix;
        multiplier = other.multiplier;
        roundingMode = other.roundingMode;
        hashCache = other.hashCache;
        parseCaseSensitive = other.parseCaseSensitive;
    }

    @Override
    public final NumberFormatSettings clone() {
        // Object.clone makes a shallow field-by-field copy; because the class implements
        // Cloneable, the catch only rewraps the checked exception as an unchecked one.
        try {
            return (NumberFormatSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
