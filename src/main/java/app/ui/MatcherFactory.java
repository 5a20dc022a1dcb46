package app.ui;

import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.Currency;
import com.ibm.icu.util.ULocale;

/**
 * Makes the matchers for the symbol tokens of an affix pattern (SortKey.of): sign, percent,
 * per-mille and currency matchers for the format's symbols, and the ignorables between tokens.
 */
public final class MatcherFactory {
    public Currency currency;
    public DecimalFormatSymbols symbols;
    public UnicodeSetTokenMatcher ignorables;
    public ULocale locale;
    public int parseFlags;

    /** A minus sign, also after the number. */
    public MinusSignMatcher minusSign() {
        String string = symbols.getMinusSignString();
        if (SymbolSets.contains(MinusSignMatcher.DEFAULT.charSet, string)) {
            return new MinusSignMatcher(true);
        }
        return new MinusSignMatcher(string, true);
    }

    /** A plus sign, also after the number. */
    public PlusSignMatcher plusSign() {
        String string = symbols.getPlusSignString();
        if (SymbolSets.contains(PlusSignMatcher.DEFAULT.charSet, string)) {
            return PlusSignMatcher.ALWAYS_ENABLED;
        }
        return new PlusSignMatcher(string, true);
    }

    public PercentMatcher percent() {
        String string = symbols.getPercentString();
        if (SymbolSets.contains(PercentMatcher.INSTANCE.charSet, string)) {
            return PercentMatcher.INSTANCE;
        }
        return new PercentMatcher(string);
    }

    public PermilleMatcher permille() {
        String string = symbols.getPerMillString();
        if (SymbolSets.contains(PermilleMatcher.INSTANCE.charSet, string)) {
            return PermilleMatcher.INSTANCE;
        }
        return new PermilleMatcher(string);
    }

    public CurrencyMatcher currency() {
        return new CurrencyMatcher(currency, symbols, parseFlags);
    }

    public UnicodeSetTokenMatcher ignorables() {
        return ignorables;
    }
}
