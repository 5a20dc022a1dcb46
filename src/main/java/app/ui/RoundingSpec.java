package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

/**
 * Fraction-digit rounding that significant digits override: with minSignificant set, at least
 * that many significant digits are kept; otherwise (minSignificant -1) at most maxSignificant are.
 */
public final class RoundingSpec extends BigNumber {
    public final int minFraction;
    public final int maxFraction;
    public final int minSignificant;
    public final int maxSignificant;

    public RoundingSpec(int minFraction, int maxFraction, int minSignificant, int maxSignificant) {
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
        this.minSignificant = minSignificant;
        this.maxSignificant = maxSignificant;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        DecimalQuantity quantity = (DecimalQuantity) context;
        int displayMagnitude = minFraction == 0 ? Integer.MAX_VALUE : -minFraction;
        int roundingMagnitude = maxFraction == -1 ? Integer.MIN_VALUE : -maxFraction;
        int magnitude = quantity.isZeroish() ? 0 : quantity.getMagnitude();
        if (minSignificant == -1) {
            int candidate = maxSignificant == -1 ? Integer.MIN_VALUE : magnitude - maxSignificant + 1;
            roundingMagnitude = Math.max(roundingMagnitude, candidate);
        } else {
            int candidate = magnitude - minSignificant + 1;
            roundingMagnitude = Math.min(roundingMagnitude, candidate);
        }
        quantity.roundToMagnitude(roundingMagnitude, mathContext);
        quantity.setMinFraction(Math.max(0, -displayMagnitude));
    }
}
