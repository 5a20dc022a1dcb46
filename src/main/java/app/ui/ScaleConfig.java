package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

/**
 * Rounds to a number of significant digits: at most maxSignificant (-1 for no limit), and shows
 * at least exponent (the minimum significant digits, which the scientific step also reads).
 */
public final class ScaleConfig extends BigNumber {
    public final int exponent;
    public final int maxSignificant;

    public ScaleConfig(int minSignificant, int maxSignificant) {
        this.exponent = minSignificant;
        this.maxSignificant = maxSignificant;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        DecimalQuantity quantity = (DecimalQuantity) context;
        int magnitude = quantity.isZeroish() ? 0 : quantity.getMagnitude();
        quantity.roundToMagnitude(maxSignificant == -1 ? Integer.MIN_VALUE : magnitude - maxSignificant + 1, mathContext);
        // Rounding can raise the magnitude (9.99 to 10), so it is read again for the display.
        magnitude = quantity.isZeroish() ? 0 : quantity.getMagnitude();
        quantity.setMinFraction(Math.max(0, -(magnitude - exponent + 1)));
        // Zero still shows one integer digit when significant digits are asked for.
        if (quantity.isZeroish() && exponent > 0) {
            quantity.setMinInteger(1);
        }
    }
}
