/*
 * Adds a scientific-notation exponent to numbers formatted through a wrapped delegate. forQuantity
 * takes the delegate's result, works out the exponent for the quantity and installs a modifier
 * whose apply inserts the separator, sign and digits. With caching, modifiers for exponents -12 to
 * 12 are prebuilt and others are made on demand. Without it, this object is the modifier and keeps
 * the exponent in a field that each forQuantity call overwrites.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;

public final class ExponentFormatter
        implements Transformer3, IndexedCollection, IntTransform {

    public final CloneableState settings;
    public final DecimalFormatSymbols symbols;
    public final FixedOffsetMatcher[] cachedValues;
    public final Transformer3 delegate;
    public int exponent;

    /**
     * If cacheModifiers is true, pre-builds a FixedOffsetMatcher for each exponent from -12 to 12.
     */
    public ExponentFormatter(CloneableState properties, DecimalFormatSymbols dfs, boolean cacheModifiers, Transformer3 inner) {
        settings = properties;
        symbols = dfs;
        delegate = inner;
        if (cacheModifiers) {
            // 25 slots cover -12 to 12, and an exponent is stored at index exponent + 12.
            cachedValues = new FixedOffsetMatcher[25];
            for (int i = -12; i <= 12; i++) {
                cachedValues[i + 12] = new FixedOffsetMatcher(i, this);
            }
        } else {
            cachedValues = null;
        }
    }

    public final int appendExponent(int exponent, int startIndex, NumberStringBuilder output) {
        DecimalFormatSymbols symbols1 = symbols;
        int i = startIndex;
        i += output.insert(i, symbols1.getExponentSeparator(), NumberFormat.Field.EXPONENT_SYMBOL);

        // A minus sign is written unless sign display is NEVER, and a plus sign for zero or
        // positive exponents only when it is ALWAYS.
        if (exponent < 0 && settings.target != SignDisplay.NEVER) {
            i += output.insert(i, symbols1.getMinusSignString(), NumberFormat.Field.EXPONENT_SIGN);
        } else if (exponent >= 0 && settings.target == SignDisplay.ALWAYS) {
            i += output.insert(i, symbols1.getPlusSignString(), NumberFormat.Field.EXPONENT_SIGN);
        }

        int j;
        // Digits are taken lowest first, and each is inserted at i - j, ahead of the ones already
        // written. Exponent 305 becomes "305" and, with level 3, exponent 5 becomes "005".
        // Exponent 0 with level 0 writes no digits.
        for (j = 0, exponent = (Math.abs(exponent)); j < settings.level || exponent > 0; j++, exponent /= 10) {
            int digit = exponent % 10;
            i += output.insert(i - j, symbols1.getDigitStringsLocal()[digit], NumberFormat.Field.EXPONENT);
        }
        // Returns the number of chars inserted in total.
        return i - startIndex;
    }

    @Override
    public final int transform(int quantity) {
        // When enabled, size is used as it is and the result is size - quantity - 1.
        int size = settings.size;
        if (!settings.enabled) {
            if (size <= 1) {
                size = 1;
            } else {
                // A positive modulo plus one; size 3 and quantity -4 give (-1 + 3) % 3 + 1 = 3, so
                // the method returns 3 + 4 - 1 = 6.
                size = (quantity % size + size) % size + 1;
            }
        }
        return size - quantity - 1;
    }

    @Override
    public final int getLength() {
        return 999;
    }

    @Override
    public final int apply(int leftIndex, NumberStringBuilder output) {
        return appendExponent(exponent, leftIndex, output);
    }

    @Override
    public final int kind() {
        return 0;
    }

    @Override
    public final ResolvedNumber forQuantity(FixedDecimalSource context) {
        ResolvedNumber output = delegate.forQuantity(context);
        DecimalQuantity quantity = (DecimalQuantity) context;
        int exponent;
        // Infinite and NaN values get no exponent: a constant modifier is set and the notation is
        // left as it is.
        if (quantity.isInfinite() || quantity.isNaN()) {
            output.negativeModifier = ConstantAffixModifier.INSTANCE;
            return output;
        }
        // Zero gets exponent 0; only when enabled with a ScaleConfig notation is the minimum
        // fraction set to that notation's exponent minus size.
        if (quantity.isZeroish()) {
            exponent = 0;
            if (settings.enabled) {
                if (output.notation instanceof ScaleConfig) {
                    ScaleConfig modifier = (ScaleConfig) output.notation;
                    int size = settings.size;
                    quantity.setMinFraction(modifier.exponent - size);
                } else {
                    output.notation.apply(context);
                }
            } else {
                output.notation.apply(context);
            }
        } else {
            // For other values the notation computes the exponent with this object as its
            // IntTransform, and the sign is then flipped.
            exponent = output.notation.readBits(context, this);
            exponent = -exponent;
        }

        // Cached modifiers serve -12 to 12, and a new modifier is made beyond that range.
        if (cachedValues != null && exponent >= -12 && exponent <= 12) {
            output.negativeModifier = cachedValues[exponent + 12];
        } else if (cachedValues != null) {
            output.negativeModifier = new FixedOffsetMatcher(exponent, this);
        } else {
            this.exponent = exponent;
            output.negativeModifier = this;
        }
        output.notation = BigNumber.ONE_DEFAULT;
        return output;
    }
}
