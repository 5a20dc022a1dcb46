package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

import java.math.BigDecimal;

/**
 * Rounds to a step of five at one digit position (0.05, 500 ...): to the nearest five in units
 * of 10^-maxFraction, showing at least minFraction fraction digits.
 */
public final class RoundingStep extends RoundToStepTransformer {
    public final int minFraction;
    public final int maxFraction;

    public RoundingStep(BigDecimal step, int minFraction, int maxFraction) {
        super(step);
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
    }

    @Override
    public void apply(FixedDecimalSource context) {
        DecimalQuantity quantity = (DecimalQuantity) context;
        quantity.roundToNickel(-maxFraction, mathContext);
        quantity.setMinFraction(minFraction);
    }
}
