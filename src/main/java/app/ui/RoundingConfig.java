package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

/**
 * Rounds to a number of fraction digits: at most maxFraction (-1 for no limit), and shows at
 * least minFraction.
 */
public final class RoundingConfig extends BigNumber {
    public final int minFraction;
    public final int maxFraction;

    public RoundingConfig(int minFraction, int maxFraction) {
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        DecimalQuantity quantity = (DecimalQuantity) context;
        quantity.roundToMagnitude(maxFraction == -1 ? Integer.MIN_VALUE : -maxFraction, mathContext);
        quantity.setMinFraction(Math.max(0, minFraction));
    }
}
