/*
 * Builds a compact-notation table of patterns and divisors, indexed by magnitude and plural
 * category, and uses it to decorate numbers formatted by a wrapped transformer. The table comes
 * either from locale resource data or from a caller-supplied map, and the constructor fills
 * compactData once. When a ModifierBuilder is given, the constructor also prebuilds one cached
 * modifier per distinct pattern. forQuantity asks the wrapped transformer for a ResolvedNumber,
 * works out the value's magnitude and plural form, and picks a pattern. It then either applies the
 * cached modifier or writes the parsed pattern into the parent's modifier builder.
 */
package app.ui;

import com.ibm.icu.text.CompactDecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.PluralRules;
import com.ibm.icu.util.ICUException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Applies compact decimal patterns for a locale and numbering system to the output of a
 * parent {@link Transformer3}.
 */
public final class CompactNumberFormatter2 implements Transformer3{

    /**
     * Maps each distinct pattern string to the modifier built for it. It is null when no
     * ModifierBuilder was passed, and forQuantity then parses the pattern on every call.
     */
    public final HashMap formatCache;
    public final Transformer3 fallbackFormat;
    public final CompactPatternData compactData;
    public final PluralRules pluralRules;

    public CompactNumberFormatter2(final CompactNumberFormatter formatter, final CalendarLocale locale, final String nsName, final int GROUPING_THREASHOLD, final PluralRules mppr, final ModifierBuilder modifierBuilder, final Transformer3 fallbackFormat){
        this.pluralRules = mppr;
        this.fallbackFormat = fallbackFormat;
        this.compactData = new CompactPatternData();
        final CompactDecimalFormat.CompactStyle compactStyle = formatter.style;
        // With a style set, data is looked up from resources in up to four attempts, each made
        // only while compactData is still empty: the requested numbering system and style, then
        // latn with that style, then the requested system with SHORT, then latn with SHORT. If all
        // four leave it empty, an ICUException is thrown.
        if(compactStyle != null){
            final BundleSink sink = new BundleSink(this.compactData);
            final ResourceSink resource = (ResourceSink) BundleLoader.getBundle(locale, "com/ibm/icu/impl/data/icudt66b");
            boolean beyondLatin;
            boolean isShort;
            beyondLatin = !nsName.equals("latn");
            isShort = compactStyle == CompactDecimalFormat.CompactStyle.SHORT;
            final StringBuilder path = new StringBuilder();
            // load the patterns of the requested numbering system and style
            CompactPatternData.load(nsName, compactStyle, GROUPING_THREASHOLD, path);
            // The shared path builder is read right after each CompactPatternData.load call, so
            // one builder serves all attempts.
            final String pathKey = path.toString();
            // A missing resource is not fatal here; the emptiness check that follows decides
            // whether the next fallback runs.
            try {
                resource.load(pathKey, sink);
            } catch (final MissingResourceException mre) {
            }
            // fall back to the Latin numbering system
            if(this.compactData.isEmpty && beyondLatin){
                final String ns2 = "latn";
                CompactPatternData.load(ns2, compactStyle, GROUPING_THREASHOLD, path);
                final String path2 = path.toString();
                try {
                    resource.load(path2, sink);
                } catch (final MissingResourceException mre) {
                }
            }
            // The SHORT retries run only for a non-SHORT style, because a SHORT request has
            // already been tried with that style.
            if(this.compactData.isEmpty && !isShort){
                CompactPatternData.load(nsName, CompactDecimalFormat.CompactStyle.SHORT, GROUPING_THREASHOLD, path);
                final String path3 = path.toString();
                try {
                    resource.load(path3, sink);
                } catch (final MissingResourceException mre) {
                }
            }
            if(this.compactData.isEmpty && beyondLatin && !isShort){
                final String ns3 = "latn";
                CompactPatternData.load(ns3, CompactDecimalFormat.CompactStyle.SHORT, GROUPING_THREASHOLD, path);
                final String path4 = path.toString();
                try {
                    resource.load(path4, sink);
                } catch (final MissingResourceException mre) {
                }
            }
            if (this.compactData.isEmpty) 
                throw new ICUException("Could not load compact decimal data for locale "+locale);
        } else {
            // Without a style, patterns come from formatter.patterns. Each key is a power-of-ten
            // string whose length minus one gives the magnitude; for example, key "1000" gives
            // magnitude 3.
            for(final Map.Entry<String, Map<String, String>> powerEntry: ((Map<String, Map<String, String>>) formatter.patterns).entrySet()){
                final byte magnitude = (byte) (powerEntry.getKey().length() - 1);
                for(final Map.Entry<String, String> patternEntry : powerEntry.getValue().entrySet()){
                    final PluralCategory plural = PluralCategory.fromString(patternEntry.getKey().toString());
                    final String patternString = patternEntry.getValue().toString();
                    this.compactData.patterns[CompactPatternData.index(magnitude, plural)] = patternString;
                    int numExps = 0;
                    // Counts the first run of '0' characters in the pattern. Counting stops at the
                    // first other character after that run, so later zeros are ignored.
                    for(int i = 0; i < patternString.length(); ++i){
                        if(patternString.charAt(i) == 48){
                            ++numExps;
                        } else {
                            if(numExps > 0) 
                                break;
                        }
                    }
                    if(numExps > 0){
                        // The divisor is the zero count minus the magnitude minus one; for
                        // example, pattern "00K" under key "1000" gives 2 - 3 - 1 = -2. Patterns
                        // without zeros are still stored, but they change neither divisors,
                        // maxMagnitude nor isEmpty.
                        this.compactData.divisors[magnitude] = (byte) (numExps - magnitude - 1);
                        if(magnitude > this.compactData.maxMagnitude)
                            this.compactData.maxMagnitude = magnitude;
                        this.compactData.isEmpty = false;
                    }
                }
            }
        }
        // Null entries and the fallback marker are removed first, so one modifier is built per
        // real distinct pattern. The same builder is reconfigured for each pattern.
        if(modifierBuilder != null){
            this.formatCache = new HashMap();
            final HashSet<String> set = new HashSet<String>();
            set.addAll(Arrays.asList(this.compactData.patterns));
            set.remove("<USE FALLBACK>");
            set.remove((Object)null);
            for(final String mapValue : set){
                final TypedHolder pat = PatternParser.resolve(mapValue);
                final NumberFormat.Field notation = NumberFormat.Field.COMPACT;
                modifierBuilder.secondary = pat;
                modifierBuilder.notation = notation;
                this.formatCache.put(mapValue, (Object)modifierBuilder.build(null));
            }
        } else {
            this.formatCache = null;
        }
    }

    @Override
    public ResolvedNumber forQuantity(final FixedDecimalSource fixedDecimal) {
        final int origin = 0;
        // The parent result is computed first. Its notation scales the value and is replaced with
        // BigNumber.ONE_DEFAULT before returning.
        final ResolvedNumber parent = this.fallbackFormat.forQuantity(fixedDecimal);
        final DecimalValue inValue = (DecimalValue) fixedDecimal;
        int magnitude;
        // A fixed value has the parent's notation applied and is treated as magnitude 0. Otherwise
        // readBits returns a multiplier that is subtracted from the value's magnitude.
        if(inValue.isFixed()){
            parent.notation.apply(inValue);
            magnitude = 0;
        } else {
            final int multiplier = parent.notation.readBits(inValue, this.compactData);
            magnitude = inValue.isFixed() ? origin : inValue.getMagnitude();
            magnitude -= multiplier;
        }
        // Plural falls back to OTHER when there are no rules or the selected keyword maps to no
        // category.
        PluralCategory plural = (this.pluralRules == null) ? PluralCategory.OTHER
                : PluralCategory.fromRules(this.pluralRules.select(inValue));
        if (plural == null)
            plural = PluralCategory.OTHER;
        String pattern;
        // A negative magnitude gets no pattern. Magnitudes above the table are clamped to
        // maxMagnitude, and a missing entry for the plural form falls back to the OTHER entry.
        if (magnitude < 0) {
            pattern = null;
        } else {
            if (magnitude > this.compactData.maxMagnitude)
                magnitude = this.compactData.maxMagnitude;
            final String[] patterns = this.compactData.patterns;
            pattern = patterns[CompactPatternData.index(magnitude, plural)];
            if (pattern == null && plural != PluralCategory.OTHER)
                pattern = patterns[CompactPatternData.index(magnitude, PluralCategory.OTHER)];
            // the fallback marker is stored as this exact string instance
            if (pattern == "<USE FALLBACK>")
                pattern = null;
        }
        if(pattern != null){
            final HashMap<String, PluralSelectionMapper> map = this.formatCache;
            if(map != null){
                // Applies the modifier prebuilt in the constructor for this pattern, using the
                // parent and the value.
                map.get(pattern).applyPlural(parent, inValue);
            } else {
                // Without a cache, the pattern is parsed here and set on the parent's positive
                // modifier, which is cast to ModifierBuilder.
                final TypedHolder pat = PatternParser.resolve(pattern);
                final ModifierBuilder as = (ModifierBuilder)parent.positiveModifier;
                final NumberFormat.Field notation = NumberFormat.Field.COMPACT;
                as.secondary = pat;
                as.notation = notation;
            }
        }
        parent.notation = BigNumber.ONE_DEFAULT;
        return parent;
    }
}
