/*
 * Formats numbers through a node that counts its own uses with an atomic counter. While the count
 * is below options.maxLength, each call builds a transformer from the options for that call alone;
 * the call whose increment equals maxLength builds a CompiledFormatter and keeps it for all later
 * calls. formatNumber and readRange both go through tryAcquireSlot, then resolve properties for a
 * quantity and write through a NumberStringBuilder. createChild gives each child node this same
 * type.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ContinuationNode
extends NodeBase {
    // Looks up the field "e" by name.
    public static final AtomicLongFieldUpdater<ContinuationNode> UPDATER = AtomicLongFieldUpdater.newUpdater(ContinuationNode.class, "e");
/**
 * Use counter, incremented only through UPDATER by tryAcquireSlot; it has to stay a volatile long
 * for the updater to work on it.
 */
public volatile long e;
public volatile ContinuationNode next;
/**
 * Null until the use count first equals maxLength; after that it is shared by every call on this
 * node.
 */
public volatile CompiledFormatter segment;

public ContinuationNode(NodeBase parent, int c, Object element) {
        super(parent, c, element);
    }

    /**
     * Counts one use and reports whether the compiled formatter can be used. With maxLength 3, the
     * first two calls return false and the third builds the formatter and returns true. Later
     * calls pass the equality test no more, but they return true through the null check.
     */
    public final boolean tryAcquireSlot() {
        NumberFormatOptions options = getOptions();
        if (UPDATER.incrementAndGet(this) == options.maxLength.longValue()) {
            segment = new CompiledFormatter(options);
            return true;
        }
        return segment != null;
    }

    /**
     * Makes a new builder and buffer for each call, fills them through dispatch and returns both
     * together.
     */
    public final FormattedNumber formatNumber(Number num) {
        NumberBuffer numberBuffer = new NumberBuffer(num);
        NumberStringBuilder sb = new NumberStringBuilder();
        dispatch(sb, numberBuffer);
        return new FormattedNumber(sb, numberBuffer);
    }

@Override
    public final NodeBase createChild(int c, Object element) {
        return new ContinuationNode(this, c, element);
    }

    /**
     * Both branches run the same steps and differ only in the transformer they use: the cached
     * formatter's, or one built from the options for this call only.
     */
    public final void dispatch(NumberStringBuilder sb, NumberBuffer quantity) {
        int bitmask;
        if (tryAcquireSlot()) {
            ResolvedNumber props = segment.transformer.forQuantity(quantity);
            props.notation.apply(quantity);
            int magnitudeMultiplier = props.multiplier.integerDigits;
            int upper = props.multiplier.fractionDigits;
            if (upper == -1) {
                int lower = quantity.length;
                // Raises the buffer length to at least the multiplier's integerDigits, e.g. length
                // 2 with integerDigits 4 becomes 4, while length 6 stays 6.
                quantity.length = magnitudeMultiplier < lower ? lower : magnitudeMultiplier;
            } else {
                int lower = quantity.length;
                quantity.length = magnitudeMultiplier < lower ? lower : magnitudeMultiplier;
                // A fractionDigits of -1 means no shift; any other value shifts the buffer by that
                // amount after the length is raised.
                quantity.shiftRight(upper);
            }
            // The bitmask from computeModifiers is passed on to writeNumber, so these two calls
            // must run in this order.
            bitmask = CompiledFormatter.computeModifiers(props, quantity, sb);
            CompiledFormatter.writeNumber(props, sb, bitmask);
        } else {
            ResolvedNumber props = CompiledFormatter.fromOptions(getOptions(), new ResolvedNumber(false), false).forQuantity(quantity);
            props.notation.apply(quantity);
            int magnitudeMultiplier = props.multiplier.integerDigits;
            int upper = props.multiplier.fractionDigits;
            if (upper == -1) {
                int lower = quantity.length;
                quantity.length = magnitudeMultiplier < lower ? lower : magnitudeMultiplier;
            } else {
                int lower = quantity.length;
                quantity.length = magnitudeMultiplier < lower ? lower : magnitudeMultiplier;
                quantity.shiftRight(upper);
            }
            bitmask = CompiledFormatter.computeModifiers(props, quantity, sb);
            CompiledFormatter.writeNumber(props, sb, bitmask);
        }
    }

    /**
     * Resolves properties for a zero quantity of the chosen sign, applies the positive modifier to
     * an empty builder and splits the text at that modifier's length: beginningSide returns the
     * text before that point, otherwise the text after it.
     */
    public final String readRange(boolean beginningSide, boolean negativeSide) {
        NumberStringBuilder size = new NumberStringBuilder();
        byte signum = negativeSide ? (byte)-1 : (byte)1;
        RoundingHint hint = RoundingHint.ZERO;
        int prefixLength;
        if (tryAcquireSlot()) {
            CompiledFormatter impl = segment;
            Transformer3 transformer = impl.transformer;
            NumberBuffer quantity = new NumberBuffer(0);
            if (signum < 0) {
                // The sign reaches forQuantity only through this flag bit on the zero buffer.
                quantity.flags ^= 1;
            }
            ResolvedNumber props = transformer.forQuantity(quantity);
            props.positiveModifier.apply(0, size);
            prefixLength = props.positiveModifier.getLength();
        } else {
            Transformer3 transformer = CompiledFormatter.fromOptions(getOptions(), new ResolvedNumber(false), false);
            NumberBuffer quantity = new NumberBuffer(0);
            if (signum < 0) {
                quantity.flags ^= 1;
            }
            ResolvedNumber props = transformer.forQuantity(quantity);
            props.positiveModifier.apply(0, size);
            prefixLength = props.positiveModifier.getLength();
        }
        if (beginningSide) {
            CharSequence s = size.subSequence(0, prefixLength);
            return s.toString();
        }
        int length = size.count;
        // E.g. with prefixLength 2 and a count of 5, this returns characters 2 through 4.
        CharSequence s = size.subSequence(prefixLength, length);
        return s.toString();
    }
}
