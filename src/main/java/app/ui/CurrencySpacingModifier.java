/*
 * Inserts locale-defined spacing between a currency symbol and the adjacent number text, following
 * ICU currency spacing patterns. The constructor checks the prefix's last character and the
 * suffix's first: when it belongs to a currency field and matches the locale's currency-match set,
 * it stores the surrounding-match set and the insert string for that side. applySpacing later
 * tests the number against those stored sets and inserts the strings before handing off to the
 * base class. matchCurrencySpacing runs the same three tests directly at one position of an
 * assembled string.
 */
package app.ui;

import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.UnicodeSet;

import java.text.Format;

public final class CurrencySpacingModifier extends AffixModifierBase {
    public static final UnicodeSet DIGITS = new UnicodeSet("[:digit:]").freeze();
    public static final UnicodeSet NON_SYMBOLS = new UnicodeSet("[:^S:]").freeze();
    public final UnicodeSet beforeCurrencySet;
    public final String beforeCurrencySpacing;
    public final UnicodeSet afterCurrencySet;
    public final String afterCurrencySpacing;

    public CurrencySpacingModifier(NumberStringBuilder prefix, NumberStringBuilder suffix, boolean overwrite, boolean skipIndex, DecimalFormatSymbols symbols) {
        super(prefix, suffix, overwrite);
        int cpAfter;
        Format.Field[] prefixFields = prefix.fields;
        // The prefix side applies only when its final character is tagged as currency.
        if (prefix.count > 0 && prefixFields[prefix.count - 1 + prefix.start] == NumberFormat.Field.CURRENCY) {
            if (prefix.count == 0) {
                cpAfter = -1;
            } else {
                // Last code point of the prefix, read backwards so a surrogate pair is taken
                // whole.
                cpAfter = Character.codePointBefore(prefix.chars, prefix.count + prefix.start, prefix.start);
            }
            // The currency character must fit the currency-match set; otherwise this side never
            // gets spacing and both fields stay null.
            if (getCurrencySpacingSet(symbols, (short) 0, (byte) 0).contains(cpAfter)) {
                this.beforeCurrencySet = getCurrencySpacingSet(symbols, (short) 1, (byte) 0);
                this.beforeCurrencySet.freeze();
                this.beforeCurrencySpacing = symbols.getPatternForCurrencySpacing(2, false);
            } else {
                this.beforeCurrencySet = null;
                this.beforeCurrencySpacing = null;
            }
        } else {
            this.beforeCurrencySet = null;
            this.beforeCurrencySpacing = null;
        }
        Format.Field[] suffixFields = suffix.fields;
        // Mirror of the prefix test: the suffix's first character must be currency.
        if (suffix.count > 0 && suffixFields[suffix.start + 0] == NumberFormat.Field.CURRENCY) {
            if (suffix.count == 0) {
                cpAfter = -1;
            } else {
                cpAfter = Character.codePointAt(suffix.chars, suffix.start, suffix.start + suffix.count);
            }
            if (getCurrencySpacingSet(symbols, (short) 0, (byte) 1).contains(cpAfter)) {
                this.afterCurrencySet = getCurrencySpacingSet(symbols, (short) 1, (byte) 1);
                this.afterCurrencySet.freeze();
                this.afterCurrencySpacing = symbols.getPatternForCurrencySpacing(2, true);
                return;
            }
            this.afterCurrencySet = null;
            this.afterCurrencySpacing = null;
            return;
        }
        this.afterCurrencySet = null;
        this.afterCurrencySpacing = null;
    }

    /**
     * unitIndex 0 means the currency ends just before position (prefix side) and 1 means it starts
     * at position (suffix side). Returns the number of characters inserted, or 0 when any check
     * fails.
     */
    public static int matchCurrencySpacing(NumberStringBuilder output, int position, byte unitIndex, DecimalFormatSymbols decimalFormatSymbols) {
        Format.Field field = unitIndex == 0
                ? output.fields[output.start + (position - 1)]
                : output.fields[output.start + position];
        if (field != NumberFormat.Field.CURRENCY) {
            return 0;
        }
        int affixCodePoint;
        if (unitIndex == 0) {
            // The currency code point sits before position on the prefix side and at position on
            // the suffix side.
            affixCodePoint = Character.codePointBefore(output.chars, position + output.start, output.start);
        } else {
            affixCodePoint = Character.codePointAt(output.chars, position + output.start, output.start + output.count);
        }
        if (!getCurrencySpacingSet(decimalFormatSymbols, (short) 0, unitIndex).contains(affixCodePoint)) {
            return 0;
        }
        int numberCodePoint;
        if (unitIndex == 0) {
            // The number code point lies on the opposite side of position from the currency.
            numberCodePoint = Character.codePointAt(output.chars, position + output.start, output.start + output.count);
        } else {
            numberCodePoint = Character.codePointBefore(output.chars, position + output.start, output.start);
        }
        if (!getCurrencySpacingSet(decimalFormatSymbols, (short) 1, unitIndex).contains(numberCodePoint)) {
            return 0;
        }
        // Pattern 2 is the insert string; its after-currency form is chosen for the suffix side.
        return output.insert(position, decimalFormatSymbols.getPatternForCurrencySpacing(2, unitIndex == 1), null);
    }

    /**
     * item 0 selects the currency-match pattern and any other value the surrounding-match one;
     * affix 1 selects the after-currency variant.
     */
    public static UnicodeSet getCurrencySpacingSet(DecimalFormatSymbols decimalFormatSymbols, short item, byte affix) {
        String patternForCurrencySpacing = decimalFormatSymbols.getPatternForCurrencySpacing(item == 0 ? 0 : 1, affix == 1);
        // The two common patterns reuse shared frozen sets instead of compiling a new set on every
        // call.
        if (patternForCurrencySpacing.equals("[:digit:]")) {
            return DIGITS;
        }
        if (patternForCurrencySpacing.equals("[:^S:]")) {
            return NON_SYMBOLS;
        }
        // Any other pattern is compiled fresh and left unfrozen, which is why the constructor
        // freezes what it stores.
        return new UnicodeSet(patternForCurrencySpacing);
    }

    @Override
    public final int applySpacing(int index, NumberStringBuilder output) {
        // Treats output[0, index) as the number; an empty number gets no currency spacing.
        int length = index + 0;
        int inserted = 0;
        if (length > 0 && this.beforeCurrencySet != null) {
            // Prefix spacing goes at offset 0 when the number's first code point is in the
            // surrounding set.
            if (this.beforeCurrencySet.contains(Character.codePointAt(output.chars, 0 + output.start, output.start + output.count))) {
                inserted = 0 + output.insert(0, this.beforeCurrencySpacing, null);
            }
        }
        if (length > 0 && this.afterCurrencySet != null) {
            // Suffix spacing goes after the number, shifted by any prefix insertion: a
            // one-character insert at 0 moves an end index of 5 to 6.
            if (this.afterCurrencySet.contains(Character.codePointBefore(output.chars, index + output.start, output.start))) {
                inserted += output.insert(index + inserted, this.afterCurrencySpacing, null);
            }
        }
        // The base class sees the shifted end index, and its count is added so callers get the
        // total inserted.
        return inserted + super.applySpacing(index + inserted, output);
    }
}
