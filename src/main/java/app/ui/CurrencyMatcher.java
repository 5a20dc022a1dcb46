package app.ui;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.TextTrieMap;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.Currency;

import java.util.Iterator;

/**
 * Matches a currency: the format's currency by symbol, ISO code or local long names, and (unless
 * parse flag 8192 rules out foreign currencies) any currency by long name or symbol, with the
 * currency spacing text around it. The ISO code read goes to ShapeValue.name.
 */
public final class CurrencyMatcher implements EventDispatcher {
    public final String isoCode;
    public final String currency1;
    public final String currency2;
    public final String[] localLongNames;
    public final String afterPrefixInsert;
    public final String beforeSuffixInsert;
    public final TextTrieMap<Currency.CurrencyStringInfo> longNameTrie;
    public final TextTrieMap<Currency.CurrencyStringInfo> symbolTrie;

    public CurrencyMatcher(Currency currency, DecimalFormatSymbols symbols, int parseFlags) {
        this.isoCode = currency.getSubtype();
        this.currency1 = currency.getSymbol(symbols.getULocale());
        this.currency2 = currency.getCurrencyCode();
        this.afterPrefixInsert = symbols.getPatternForCurrencySpacing(DecimalFormatSymbols.CURRENCY_SPC_INSERT, false);
        this.beforeSuffixInsert = symbols.getPatternForCurrencySpacing(DecimalFormatSymbols.CURRENCY_SPC_INSERT, true);
        if ((parseFlags & 8192) == 0) {
            this.longNameTrie = Currency.getParsingTrie(symbols.getULocale(), Currency.LONG_NAME);
            this.symbolTrie = Currency.getParsingTrie(symbols.getULocale(), Currency.SYMBOL_NAME);
        } else {
            this.longNameTrie = null;
            this.symbolTrie = null;
        }
        this.localLongNames = new String[StandardPlural.COUNT];
        for (int i = 0; i < StandardPlural.COUNT; i++) {
            String keyword = StandardPlural.VALUES.get(i).getKeyword();
            this.localLongNames[i] = currency.getName(symbols.getLocale(), Currency.PLURAL_LONG_NAME, keyword, null);
        }
    }

    @Override
    public final boolean match(BoundedText text, ShapeValue value) {
        if (value.name != null) {
            return false;
        }
        int initialOffset = text.start;
        boolean maybeMore = false;
        // Currency spacing between the number and a currency that follows it.
        if (value.hasValue() && !beforeSuffixInsert.isEmpty()) {
            int overlap = text.commonPrefixLength(beforeSuffixInsert);
            if (overlap == beforeSuffixInsert.length()) {
                text.start += overlap;
            }
            maybeMore = overlap == text.length();
        }
        maybeMore = matchCurrency(text, value) || maybeMore;
        if (value.name == null) {
            text.start = initialOffset;
            return maybeMore;
        }
        // Currency spacing between a currency and the number that follows it.
        if (!value.hasValue() && !afterPrefixInsert.isEmpty()) {
            int overlap = text.commonPrefixLength(afterPrefixInsert);
            if (overlap == afterPrefixInsert.length()) {
                text.start += overlap;
            }
            maybeMore = maybeMore || overlap == text.length();
        }
        return maybeMore;
    }

    private boolean matchCurrency(BoundedText text, ShapeValue value) {
        boolean maybeMore = false;
        // The symbol is compared case-sensitively.
        int overlap1 = currency1.isEmpty() ? -1 : text.commonPrefixLengthFolded(currency1, false);
        maybeMore = overlap1 == text.length();
        if (overlap1 == currency1.length()) {
            return found(text, value, overlap1, maybeMore);
        }
        int overlap2 = text.commonPrefixLength(currency2);
        maybeMore = maybeMore || overlap2 == text.length();
        if (overlap2 == currency2.length()) {
            return found(text, value, overlap2, maybeMore);
        }
        for (String name : localLongNames) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            int overlap = text.commonPrefixLength(name);
            if (overlap == name.length()) {
                return found(text, value, overlap, maybeMore);
            }
            maybeMore = maybeMore || overlap == text.length();
        }
        if (longNameTrie != null) {
            TextTrieMap.Output output = new TextTrieMap.Output();
            Iterator<Currency.CurrencyStringInfo> values = longNameTrie.get(text, 0, output);
            maybeMore = maybeMore || output.partialMatch;
            if (values == null) {
                values = symbolTrie.get(text, 0, output);
                maybeMore = maybeMore || output.partialMatch;
            }
            if (values != null) {
                value.name = values.next().getISOCode();
                text.start += output.matchLength;
                value.bits = text.start;
                return maybeMore;
            }
        }
        return maybeMore;
    }

    private boolean found(BoundedText text, ShapeValue value, int length, boolean maybeMore) {
        value.name = isoCode;
        text.start += length;
        value.bits = text.start;
        return maybeMore;
    }

    @Override
    public final boolean isHandled(BoundedText text) {
        return true;
    }

    @Override
    public final void dispatch(ShapeValue value) {
    }

    @Override
    public final String toString() {
        return "<CurrencyMatcher " + isoCode + ">";
    }
}
