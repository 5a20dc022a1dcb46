/*
 * Builds a number parser as an ordered list of matchers and runs text through it. create turns the
 * format settings into a flag bit set and chooses an ignorables matcher. It then adds affix
 * matchers for the positive, zero and negative sign forms, followed by currency, sign, NaN,
 * infinity, padding, ignorable, decimal, scientific, requirement and multiplier matchers, each
 * only under its condition. parse restarts at the first matcher whenever one consumes text, so
 * list order decides priority. It then calls dispatch on every matcher and finally negates the
 * quantity if the result's flag bit 1 is set.
 */
package app.ui;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.impl.number.AffixUtils;
import com.ibm.icu.impl.number.CustomSymbolCurrency;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.Modifier;
import com.ibm.icu.impl.number.PatternStringUtils;
import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.number.Scale;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.Currency;
import com.ibm.icu.util.ULocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class NumberParserImpl {
    /**
     * Filled by create and walked front to back by parse, so an earlier entry is tried first at
     * each input position.
     */
    public final ArrayList matchers;
    /**
     * Bit set built in create; parse reads only bit 1 here, which it passes on to BoundedText.
     */
    public final int parseFlags;

    /**
     * Starts with an empty matcher list; create adds the matchers after construction.
     */
    public NumberParserImpl(int cycle) {
        this.matchers = new ArrayList();
        this.parseFlags = cycle;
    }

    public static NumberParserImpl create(NumberFormatSettings properties, DecimalFormatSymbols symbols, boolean isDecimal) {
        ULocale locale = symbols.getULocale();
        AffixPatternProvider affixProvider;
        // Without currency plural info, affixes come from the properties alone; otherwise the
        // plural info and the properties are both wrapped.
        if (properties.currencyPluralInfo == null) {
            affixProvider = new CompletableTask(properties);
        } else {
            affixProvider = new CurrencyPluralAffixProvider(properties.currencyPluralInfo, properties);
        }

        Currency affixes = CustomSymbolCurrency.resolve(properties.currency, locale, symbols);
        // A null grouping strictness falls back to LENIENT, so every LENIENT branch below also
        // covers unset properties.
        Strictness string = properties.grouping;
        Strictness tMap = Strictness.LENIENT;
        if (string == null) {
            string = tMap;
        }

        // Its lower field decides bit 32, and the same config is passed to the decimal and
        // scientific matchers.
        MatcherConfig grouper = MatcherConfig.of(properties);

        // Bit set of parse options shared with the matchers.
        int flags = 0;
        if (!properties.decimalSeparatorAlwaysShown) {
            flags |= 1;
        }

        if (properties.lenient) {
            flags |= 16;
        }

        if (properties.parseNoExponent) {
            flags |= 4096;
        }

        if (properties.parseCaseSensitive) {
            flags |= 1024;
        }

        // The strictness sets exclusive bits: 65536 for JAVA_COMPATIBILITY, 32768 for STRICT,
        // otherwise 128. The first two pick the ignorables set below, and 128 allows unpaired
        // affix matchers.
        if (string == Strictness.JAVA_COMPATIBILITY) {
            flags |= 4 | 256 | 512;
            flags |= 65536;
        } else if (string == Strictness.STRICT) {
            flags |= 8 | 4 | 256 | 512;
            flags |= 32768;
        } else {
            flags |= 128;
        }

        if (grouper.lower <= 0) {
            flags |= 32;
        }

        if (isDecimal || affixProvider.hasCurrencySign()) {
            flags |= 2;
        }

        if (!isDecimal) {
            flags |= 8192;
        }


        NumberParserImpl parser = new NumberParserImpl(flags);
        UnicodeSetTokenMatcher ignorables;
        // The same ignorables instance is stored in the factory, used to test the affixes and the
        // pad string, and later added as a matcher in its own right.
        if ((flags & 65536) != 0) {
            ignorables = IgnorableMatcher.EMPTY;
        } else if ((flags & 32768) != 0) {
            ignorables = IgnorableMatcher.STRICT;
        } else {
            ignorables = IgnorableMatcher.DEFAULT;
        }

        // Carries the resolved currency, symbols, ignorables, locale and flags into every
        // SortKey.of call in the affix loop.
        MatcherFactory token = new MatcherFactory();
        token.currency = affixes;
        token.symbols = symbols;
        token.ignorables = ignorables;
        token.locale = locale;
        token.parseFlags = flags;

        String positivePrefix = affixProvider.getString(256);
        String positiveSuffix = affixProvider.getString(0);
        String negativePrefix;
        String negativeSuffix;

        // Without a negative subpattern, both negative affixes stay null.
        if (affixProvider.hasNegativeSubpattern()) {
            negativePrefix = affixProvider.getString(768);
            negativeSuffix = affixProvider.getString(512);
        } else {
            negativePrefix = null;
            negativeSuffix = null;
        }

        // Decides whether dedicated affix matchers have to be built.
        boolean skipAffixMatchers = (flags & 256) == 0 && (AffixUtils.containsOnlySymbolsAndIgnorables(positivePrefix, ignorables.charSet) && AffixUtils.containsOnlySymbolsAndIgnorables(positiveSuffix, ignorables.charSet) && AffixUtils.containsOnlySymbolsAndIgnorables(negativePrefix, ignorables.charSet) && AffixUtils.containsOnlySymbolsAndIgnorables(negativeSuffix, ignorables.charSet)) && !AffixUtils.containsType(positiveSuffix, -2) && !AffixUtils.containsType(positiveSuffix, -1) && !AffixUtils.containsType(negativeSuffix, -2) && !AffixUtils.containsType(negativeSuffix, -1);

        // Affix matchers are built unless bit 256 is clear, all four affixes hold only symbols and
        // ignorables, and neither suffix contains type -2 or -1.
        if (!skipAffixMatchers) {
            StringBuilder builder = new StringBuilder();
            ArrayList affixMatchers = new ArrayList(6);
            boolean includeUnpaired = (flags & 128) != 0;
            SignDisplay signDisplay;
            // Bit 1024, which parseCaseSensitive sets, switches the sign display from AUTO to
            // ALWAYS.
            if ((flags & 1024) != 0) {
                signDisplay = SignDisplay.ALWAYS;
            } else {
                signDisplay = SignDisplay.AUTO;
            }

            // left and right keep the positive prefix and suffix keys so that the zero and
            // negative passes can be compared against them.
            SortKey right = null;
            int cycle = 1;
            SortKey left = null;

            // Runs three passes: cycle 1 resolves POS, 0 resolves POS_ZERO and -1 resolves NEG.
            while (cycle >= -1) {
                StandardPlural plural = StandardPlural.OTHER;
                PatternStringUtils.PatternSignType signType = PatternStringUtils.resolveSignDisplay(NumberFormatter.SignDisplay.valueOf(signDisplay.name()), cycle == 1 ? Modifier.Signum.POS : cycle == 0 ? Modifier.Signum.POS_ZERO : Modifier.Signum.NEG);
                PatternStringUtils.patternInfoToStringBuilder(affixProvider, true, signType, false, plural, false, builder);
                SortKey value = SortKey.of(builder.toString(), token, flags);
                PatternStringUtils.patternInfoToStringBuilder(affixProvider, false, signType, false, plural, false, builder);
                SortKey suffixValue = SortKey.of(builder.toString(), token, flags);
                int lineNumber = 0;
                if (cycle == 1) {
                    left = value;
                    right = suffixValue;
                } else if (Objects.equals(value, left) && Objects.equals(suffixValue, right)) {
                    // Same affixes as for the positive sign; nothing new to add.
                    cycle += -1;
                    // The decrement before continue is needed; without it the loop would repeat
                    // the same sign form forever.
                    continue;
                }

                // Only the negative pass passes 1 as the third AffixMatcher argument; the other
                // passes pass 0.
                if (cycle == -1) {
                    lineNumber = 1;
                }

                affixMatchers.add(new AffixMatcher(value, suffixValue, lineNumber));
                // Under lenient flags, a prefix-only and a suffix-only matcher are added as well.
                // For example, a positive pass with prefix P and suffix S adds (P,S), (P,null) and
                // (null,S). Later passes skip an unpaired side that equals the positive one.
                if (includeUnpaired && value != null && suffixValue != null) {
                    if (cycle != 1 && value.equals(left)) {
                        // nothing
                    } else {
                        affixMatchers.add(new AffixMatcher(value, null, lineNumber));
                    }

                    if (cycle != 1 && suffixValue.equals(right)) {
                        // nothing
                    } else {
                        affixMatchers.add(new AffixMatcher(null, suffixValue, lineNumber));
                    }
                }

                cycle += -1;
            }

            // Sorted with AffixMatcher.EMPTY as the comparator, then added before all other
            // matchers, so affixes are tried first.
            Collections.sort(affixMatchers, AffixMatcher.EMPTY);
            parser.matchers.addAll(affixMatchers);
        }

        // Same condition that sets bit 2.
        if (isDecimal || affixProvider.hasCurrencySign()) {
            CurrencyMatcher currency = new CurrencyMatcher(affixes, symbols, flags);
            parser.matchers.add(currency);
        }

        if (string == Strictness.LENIENT && affixProvider.containsSymbolType(AffixUtils.TYPE_PERCENT)) {
            String percentString = symbols.getPercentString();
            UnicodeSetTokenMatcher percentDefault = PercentMatcher.INSTANCE;
            // Reuses the shared default when its character set already contains the locale's
            // percent string; otherwise builds a matcher for that string.
            UnicodeSetTokenMatcher percent = !percentDefault.charSet.contains(percentString) ? new PercentMatcher(percentString) : percentDefault;
            parser.matchers.add(percent);
        }

        if (string == Strictness.LENIENT && affixProvider.containsSymbolType(AffixUtils.TYPE_PERMILLE)) {
            String perMillString = symbols.getPerMillString();
            UnicodeSetTokenMatcher perMillDefault = PermilleMatcher.INSTANCE;
            UnicodeSetTokenMatcher per = !perMillDefault.charSet.contains(perMillString) ? new PermilleMatcher(perMillString) : perMillDefault;
            parser.matchers.add(per);
        }

        if (string == Strictness.LENIENT) {
            String plusSignString = symbols.getPlusSignString();
            UnicodeSetTokenMatcher plusDefault = PlusSignMatcher.DEFAULT;
            UnicodeSetTokenMatcher plus = !SymbolSets.contains(plusDefault.charSet, plusSignString) ? new PlusSignMatcher(plusSignString, false) : plusDefault;
            parser.matchers.add(plus);
            String minusSignString = symbols.getMinusSignString();
            UnicodeSetTokenMatcher minusDefault = MinusSignMatcher.DEFAULT;
            UnicodeSetTokenMatcher minus = !SymbolSets.contains(minusDefault.charSet, minusSignString) ? new MinusSignMatcher(minusSignString, false) : minusDefault;
            parser.matchers.add(minus);
        }

        String naN = symbols.getNaN();
        UnicodeSetTokenMatcher nanDefault = NanMatcher.DEFAULT;
        // NaN compares the literal text rather than set membership, so any other spelling gets its
        // own matcher.
        UnicodeSetTokenMatcher nan = !nanDefault.literal.equals(naN) ? new NanMatcher(naN) : nanDefault;
        parser.matchers.add(nan);

        String infinityString = symbols.getInfinity();
        UnicodeSetTokenMatcher infinityDefault = InfinityMatcher.DEFAULT;
        UnicodeSetTokenMatcher infinity = !SymbolSets.contains(infinityDefault.charSet, infinityString) ? new InfinityMatcher(infinityString) : infinityDefault;
        parser.matchers.add(infinity);

        String padString = properties.pattern;
        // A pad string that is already ignorable needs no separate matcher, because the ignorables
        // matcher consumes it.
        if (padString != null && !ignorables.charSet.contains(padString)) {
            PaddingMatcher padding = new PaddingMatcher(padString);
            parser.matchers.add(padding);
        }

        parser.matchers.add(ignorables);
        DecimalMatcher decimal = new DecimalMatcher(symbols, grouper, flags);
        parser.matchers.add(decimal);
        // Scientific notation is matched unless parsing is integer-only with zero minimum fraction
        // digits.
        if (!properties.parseIntegerOnly || properties.minimumFractionDigits > 0) {
            ScientificMatcher scientific = new ScientificMatcher(symbols, grouper);
            parser.matchers.add(scientific);
        }

        // Rule 2 is always added, rule 0 only for non-lenient strictness, and rule 1 only for
        // decimal parsing.
        RequirementRule rule = new RequirementRule(2);
        parser.matchers.add(rule);
        if (string != Strictness.LENIENT) {
            RequirementRule strictRule = new RequirementRule(0);
            parser.matchers.add(strictRule);
        }

        if (isDecimal) {
            RequirementRule decimalRule = new RequirementRule(1);
            parser.matchers.add(decimalRule);
        }

        if (properties.showZeroDecimal) {
            // The separator is required when parseStrict is on or revision is nonzero, and
            // optional otherwise.
            boolean separatorRequired = properties.parseStrict || (properties.revision != 0);

            RequireDecimalSeparator required = (separatorRequired) ? RequireDecimalSeparator.REQUIRED : RequireDecimalSeparator.OPTIONAL;
            parser.matchers.add(required);
        }

        Scale multiplier = NumberFormatUtils.resolveNumberFormat(properties);
        // A multiplier handler is added only when the properties resolve to a scale.
        if (multiplier != null) {
            MultiplierHandler handler = new MultiplierHandler(multiplier);
            parser.matchers.add(handler);
        }

        return parser;
    }

    @Override
    public final String toString() {
        // A fixed locale keeps the output independent of the default locale.
        Locale locale = Locale.ENGLISH;
        ArrayList f = this.matchers;
        Object[] args = new Object[]{f == null ? "null" : f.toString()};
        return String.format(locale, "<NumberParserImpl matchers=%s>", args);
    }

    public final void parse(String charSequence, int length, ShapeValue result) {
        // length is added to start, so matching begins that many characters into the string.
        BoundedText segment = new BoundedText(charSequence, (this.parseFlags & 1) != 0);
        segment.start += length;

        // Whenever a matcher consumes input, matching starts over with the first matcher.
        int s;
        // Setting s to -1 makes the next increment restart at 0. The loop ends when a full pass
        // consumes nothing or no input is left.
        for (s = 0; s < this.matchers.size(); ++s) {
            if (segment.end - segment.start == 0) {
                break;
            }

            EventDispatcher matcher = (EventDispatcher) this.matchers.get(s);
            if (matcher.isHandled(segment)) {
                int start = segment.start;
                matcher.match(segment, result);
                // Only a moved start counts; a matcher that accepts the segment but consumes
                // nothing lets the scan go on to the next one.
                if (segment.start != start) {
                    s = -1;
                }
            }
        }

        final Iterator it = this.matchers.iterator();

        // Every matcher is dispatched in list order, whether or not it consumed input.
        while (it.hasNext()) {
            EventDispatcher match = (EventDispatcher) it.next();
            match.dispatch(result);
        }

        DecimalQuantity quantity = result.source;
        // Negation needs both a quantity and bit 1 in the result's flags; with no parsed quantity,
        // nothing happens.
        boolean isNegative = quantity != null && ((result.flags & 1) != 0);
        if (isNegative) {
            quantity.negate();
        }
    }
}
