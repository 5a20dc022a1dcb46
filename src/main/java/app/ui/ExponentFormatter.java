/*
 * Formats scientific-notation exponents and attaches them to resolved numbers. resolve lets the
 * delegate produce a ResolvedNumber, then works out the exponent: 0 for zero, otherwise the
 * negated result of the notation's readBits, which gets this object as its exponent source. It
 * then installs a modifier that will write that exponent. appendExponent writes the separator, an
 * optional sign and zero-padded digits, and apply prints through it. Modifiers for exponents
 * -12..12 can be built once in the constructor and shared.
 */
package app.ui;

import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;

public final class ExponentFormatter
        implements ModifierSource, ConstantSource, ExponentSource {

    public final ScientificSettings settings;
    public final DecimalFormatSymbols symbols;
    public final ModifierCache[] cachedValues;
    public final ModifierSource delegate;
    /**
     * Used only when there is no cache: set by resolve and read by apply.
     */
    public int exponent;

    /**
     * If cacheModifiers is true, pre-builds a ModifierCache for each exponent from -12 to 12.
     */
    public ExponentFormatter(ScientificSettings properties, DecimalFormatSymbols dfs, boolean cacheModifiers, ModifierSource inner) {
        settings = properties;
        symbols = dfs;
        delegate = inner;
        if (cacheModifiers) {
            // 25 slots, where index exponent + 12 maps -12..12 onto 0..24.
            cachedValues = new ModifierCache[25];
            for (int i = -12; i <= 12; i++) {
                cachedValues[i + 12] = new ModifierCache(i, this);
            }
        } else {
            cachedValues = null;
        }
    }

    /**
     * Inserts the exponent at startIndex and returns how many chars were added, summing what each
     * insert reports. Example with level 2 and exponent -5: separator, minus sign, then 5 and a
     * padding 0, giving separator, minus, 05.
     */
    public final int appendExponent(int exponent, int startIndex, FieldStringBuilder output) {
        DecimalFormatSymbols symbols1 = symbols;
        int i = startIndex;
        i += output.insert(i, symbols1.getExponentSeparator(), NumberFormat.Field.EXPONENT_SYMBOL);

        // A negative exponent gets a minus sign unless the mode is NEVER. A non-negative one gets
        // a plus sign only in ALWAYS mode.
        if (exponent < 0 && settings.target != SignMode.NEVER) {
            i += output.insert(i, symbols1.getMinusSignString(), NumberFormat.Field.EXPONENT_SIGN);
        } else if (exponent >= 0 && settings.target == SignMode.ALWAYS) {
            i += output.insert(i, symbols1.getPlusSignString(), NumberFormat.Field.EXPONENT_SIGN);
        }

        int j;
        // Produces digits least significant first, until at least level digits are written and the
        // value is used up, so a zero exponent with level 0 writes no digits.
        for (j = 0, exponent = (Math.abs(exponent)); j < settings.level || exponent > 0; j++, exponent /= 10) {
            int digit = exponent % 10;
            // Inserting at i - j puts each new digit before those already written, so the digits
            // read most significant first.
            i += output.insert(i - j, symbols1.getDigitStringsLocal()[digit], NumberFormat.Field.EXPONENT);
        }
        return i - startIndex;
    }

    @Override
    public final int transform(int quantity) {
        int size = settings.size;
        // When disabled, size becomes a positive remainder in 1..size. Example: size 3 and
        // quantity 7 give 2, so the result is 2 - 7 - 1 = -6.
        if (!settings.enabled) {
            if (size <= 1) {
                size = 1;
            } else {
                size = (quantity % size + size) % size + 1;
            }
        }
        return size - quantity - 1;
    }

    @Override
    public final int getMaxLength() {
        return 999;
    }

    @Override
    public final int apply(int leftIndex, FieldStringBuilder output) {
        return appendExponent(exponent, leftIndex, output);
    }

    @Override
    public final int kind() {
        return 0;
    }

    @Override
    public final ResolvedNumber resolve(ResolveContext context) {
        // The delegate runs first, and this method only adjusts its result.
        ResolvedNumber output = delegate.resolve(context);
        DecimalValue quantity = (DecimalValue) context;
        int exponent;
        // Infinity and NaN get an empty modifier and keep the delegate's notation.
        if (quantity.isInfinite() || quantity.isNaN()) {
            output.negativeModifier = EmptyModifier.INSTANCE;
            return output;
        }
        if (quantity.isZeroish()) {
            exponent = 0;
            if (settings.enabled) {
                if (output.notation instanceof ExponentModifier) {
                    ExponentModifier modifier = (ExponentModifier) output.notation;
                    int size = settings.size;
                    // Sets the scale to size minus the modifier's exponent.
                    quantity.scale = -(modifier.exponent - size);
                } else {
                    output.notation.apply(quantity);
                }
            } else {
                output.notation.apply(quantity);
            }
        } else {
            exponent = output.notation.readBits(quantity, this);
            exponent = -exponent;
        }

        if (cachedValues != null && exponent >= -12 && exponent <= 12) {
            output.negativeModifier = cachedValues[exponent + 12];
        } else if (cachedValues != null) {
            // Outside the cached range, a fresh modifier is built on each call.
            output.negativeModifier = new ModifierCache(exponent, this);
        } else {
            // This object becomes the modifier, so apply prints the exponent of the most recent
            // resolve call.
            this.exponent = exponent;
            output.negativeModifier = this;
        }
        output.notation = ValueMode.DEFAULT;
        return output;
    }
}
