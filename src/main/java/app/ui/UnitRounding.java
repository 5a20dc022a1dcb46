package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

import java.math.BigDecimal;

/**
 * Rounds to a step of one at one digit position (0.01, 100 ...): to the magnitude
 * -maxFraction, showing at least minFraction fraction digits.
 */
public final class UnitRounding extends RoundToStepTransformer {
    public final int minFraction;
    public final int maxFraction;

    public UnitRounding(BigDecimal step, int minFraction, int maxFraction) {
        super(step);
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        DecimalQuantity quantity = (DecimalQuantity) context;
        quantity.roundToMagnitude(-maxFraction, mathContext);
        quantity.setMinFraction(minFraction);
    }
}
