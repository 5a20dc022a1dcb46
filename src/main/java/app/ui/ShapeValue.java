package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;

/**
 * The state the number-parse matchers (EventDispatcher) fill in while reading a string: ICU's
 * ParsedNumber under another name. source is the number read so far, bits the end of the text
 * consumed, flags the ParsedNumber flags (32 decimal separator, 64 NaN, 128 infinity ...), label
 * and tag the prefix and suffix matched.
 */
public class ShapeValue {
    public DecimalQuantity_DualStorageBCD source;
    public int bits;
    public int flags;
    public String label;
    public String tag;
    /** The ISO code of the currency read, or null. */
    public String name;

    /** True once a number, NaN or infinity has been read. */
    public boolean hasValue() {
        return source != null || (flags & 64) != 0 || (flags & 128) != 0;
    }
}
