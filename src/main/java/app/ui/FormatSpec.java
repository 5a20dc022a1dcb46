/*
 * Padding settings for formatted numbers: pad text, target width and pad position, where null text
 * or position fall back to a single space and padding before the prefix; DEFAULT also uses width
 * -1.
 */
package app.ui;

import com.ibm.icu.impl.FormattedStringBuilder;
import com.ibm.icu.impl.number.Padder.PadPosition;

public final class FormatSpec {

    public static final FormatSpec DEFAULT = new FormatSpec(null, -1, null);

    public final String padString;

    public final int targetWidth;

    public final PadPosition position;

    public FormatSpec(String padString, int targetWidth, PadPosition position) {
        this.padString = padString == null ? " " : padString;
        this.targetWidth = targetWidth;
        this.position = position == null ? PadPosition.BEFORE_PREFIX : position;
    }

    /** Inserts {@code str} {@code count} times at {@code index} and returns the number of chars added. */
    public static int insertRepeated(String str, int count, FormattedStringBuilder buffer, int index) {
        for (int i = 0; i < count; i++) {
            buffer.insert(index, str, null);
        }
        // Every copy goes in at the same index, so they stack up there; for "*" and count 3 it
        // returns 3, and a count of 0 or less inserts nothing and returns 0.
        return str.length() * count;
    }
}
