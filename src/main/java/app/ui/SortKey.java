package app.ui;

import com.ibm.icu.impl.number.AffixUtils;
import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;

import java.util.ArrayList;

/**
 * One affix (prefix or suffix) of a number pattern as a series of matchers that must match one
 * after another; text is the affix pattern it was built from. Matchers tagged Marker9 may match
 * any number of times, or not at all.
 */
public final class SortKey implements EventDispatcher {
    public final String text;
    public final ArrayList<EventDispatcher> matchers = new ArrayList<>();

    public SortKey(String text) {
        this.text = text;
    }

    /**
     * The series for an affix pattern, or null for an empty one: each symbol token becomes the
     * factory's matcher, each other code point a CodePointMatcher. Unless parse flag 512 asks
     * for exact affixes, the factory's ignorables go between tokens (never twice in a row, and
     * not after an ignorable code point, which is itself left to them).
     */
    public static SortKey of(String affixPattern, MatcherFactory factory, int flags) {
        if (affixPattern.isEmpty()) {
            return null;
        }
        final SortKey series = new SortKey(affixPattern);
        final UnicodeSetTokenMatcher ignorables = (flags & 512) != 0 ? null : factory.ignorables();
        final int[] last = {0};
        AffixUtils.iterateWithConsumer(affixPattern, typeOrCp -> {
            if (ignorables != null && !series.matchers.isEmpty()
                    && (last[0] < 0 || !ignorables.charSet.contains(last[0]))) {
                series.matchers.add(ignorables);
            }
            if (typeOrCp < 0) {
                switch (typeOrCp) {
                    case AffixUtils.TYPE_MINUS_SIGN:
                        series.matchers.add(factory.minusSign());
                        break;
                    case AffixUtils.TYPE_PLUS_SIGN:
                        series.matchers.add(factory.plusSign());
                        break;
                    case AffixUtils.TYPE_PERCENT:
                        series.matchers.add(factory.percent());
                        break;
                    case AffixUtils.TYPE_PERMILLE:
                        series.matchers.add(factory.permille());
                        break;
                    case AffixUtils.TYPE_APPROXIMATELY_SIGN:
                        // Not read back when parsing.
                        break;
                    default:
                        // The currency tokens, single to overflow.
                        series.matchers.add(factory.currency());
                        break;
                }
            } else if (ignorables == null || !ignorables.charSet.contains(typeOrCp)) {
                series.matchers.add(new CodePointMatcher(typeOrCp));
            }
            last[0] = typeOrCp;
        });
        return series;
    }

    @Override
    public final void dispatch(ShapeValue shapeValue) {
        for (EventDispatcher matcher : matchers) {
            matcher.dispatch(shapeValue);
        }
    }

    @Override
    public final boolean isHandled(BoundedText boundedText) {
        return !matchers.isEmpty() && matchers.get(0).isHandled(boundedText);
    }

    @Override
    public final boolean match(BoundedText boundedText, ShapeValue shapeValue) {
        // On failure the text and the value go back to where they were before the series.
        int initialOffset = boundedText.start;
        ShapeValue backup = copy(shapeValue, new ShapeValue());
        boolean maybeMore = true;
        for (int i = 0; i < matchers.size(); ) {
            EventDispatcher matcher = matchers.get(i);
            int matcherOffset = boundedText.start;
            maybeMore = boundedText.end - boundedText.start == 0 || matcher.match(boundedText, shapeValue);
            boolean success = boundedText.start != matcherOffset;
            boolean flexible = matcher instanceof Marker9;
            if (success && flexible) {
                // A flexible matcher is tried again.
            } else if (success) {
                i++;
                // Text a matcher read but did not keep goes back to the next one.
                if (i < matchers.size() && boundedText.start != shapeValue.bits && shapeValue.bits > matcherOffset) {
                    boundedText.start = shapeValue.bits;
                }
            } else if (flexible) {
                i++;
            } else {
                boundedText.start = initialOffset;
                copy(backup, shapeValue);
                return maybeMore;
            }
        }
        return maybeMore;
    }

    private static ShapeValue copy(ShapeValue from, ShapeValue to) {
        to.source = from.source == null ? null : new DecimalQuantity_DualStorageBCD(from.source);
        to.bits = from.bits;
        to.flags = from.flags;
        to.label = from.label;
        to.tag = from.tag;
        to.name = from.name;
        return to;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SortKey && text.equals(((SortKey) other).text));
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
