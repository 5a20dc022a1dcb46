package app.ui;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.impl.number.PatternStringParser;
import com.ibm.icu.text.CurrencyPluralInfo;

/**
 * The affixes of a currency format with plural-dependent patterns: for each plural form, the
 * settings with the affix patterns of that form's currency pattern (CurrencyPluralInfo), read
 * through CompletableTask like any settings. The plural form comes in the low bits of the flags.
 */
public final class CurrencyPluralAffixProvider implements AffixPatternProvider {
    public final CompletableTask[] affixesByPlural;

    public CurrencyPluralAffixProvider(CurrencyPluralInfo info, NumberFormatSettings settings) {
        this.affixesByPlural = new CompletableTask[StandardPlural.COUNT];
        for (StandardPlural plural : StandardPlural.VALUES) {
            PatternStringParser.ParsedPatternInfo pattern =
                    PatternStringParser.parseToPatternInfo(info.getCurrencyPluralPattern(plural.getKeyword()));
            NumberFormatSettings pluralSettings = settings.clone();
            // The affix pattern fields CompletableTask reads: positive prefix and suffix, then the
            // negative ones (none without a negative subpattern).
            pluralSettings.positivePrefix = pattern.getString(AffixPatternProvider.Flags.PREFIX);
            pluralSettings.negativeSuffix = pattern.getString(0);
            if (pattern.hasNegativeSubpattern()) {
                pluralSettings.positiveSuffix = pattern.getString(AffixPatternProvider.Flags.NEGATIVE_SUBPATTERN | AffixPatternProvider.Flags.PREFIX);
                pluralSettings.prefixName = pattern.getString(AffixPatternProvider.Flags.NEGATIVE_SUBPATTERN);
            } else {
                pluralSettings.positiveSuffix = null;
                pluralSettings.prefixName = null;
            }
            this.affixesByPlural[plural.ordinal()] = new CompletableTask(pluralSettings);
        }
    }

    private CompletableTask other() {
        return this.affixesByPlural[StandardPlural.OTHER.ordinal()];
    }

    @Override
    public char charAt(int flags, int i) {
        return this.affixesByPlural[flags & AffixPatternProvider.Flags.PLURAL_MASK].charAt(flags, i);
    }

    @Override
    public int length(int flags) {
        return this.affixesByPlural[flags & AffixPatternProvider.Flags.PLURAL_MASK].length(flags);
    }

    @Override
    public String getString(int flags) {
        return this.affixesByPlural[flags & AffixPatternProvider.Flags.PLURAL_MASK].getString(flags);
    }

    @Override
    public boolean hasCurrencySign() {
        return other().hasCurrencySign();
    }

    @Override
    public boolean positiveHasPlusSign() {
        return other().positiveHasPlusSign();
    }

    @Override
    public boolean hasNegativeSubpattern() {
        return other().hasNegativeSubpattern();
    }

    @Override
    public boolean negativeHasMinusSign() {
        return other().negativeHasMinusSign();
    }

    @Override
    public boolean containsSymbolType(int type) {
        return other().containsSymbolType(type);
    }

    @Override
    public boolean hasBody() {
        return other().hasBody();
    }

    @Override
    public boolean currencyAsDecimal() {
        return other().currencyAsDecimal();
    }
}
