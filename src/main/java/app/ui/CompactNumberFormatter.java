/*
 * Holds the settings for compact number formatting: either a map of patterns or an ICU compact
 * style. Each constructor sets one of the two and leaves the other null.
 */
package app.ui;

import com.ibm.icu.text.CompactDecimalFormat;

import java.util.Map;

public final class CompactNumberFormatter extends NumberFormatBase {
    public final Map patterns;
    public final CompactDecimalFormat.CompactStyle style;

    public CompactNumberFormatter(Map map) {
        super();
        this.style = null;
        this.patterns = map;
    }

    public CompactNumberFormatter(CompactDecimalFormat.CompactStyle compactStyle) {
        this.patterns = null;
        this.style = compactStyle;
    }
}
