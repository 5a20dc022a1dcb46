/*
 * Abstract rounding strategy over ICU's DecimalQuantity. Subclasses implement apply to round a
 * quantity in place. readBits wraps apply with a magnitude shift chosen by an IntTransform, and
 * retries once when rounding carries into a new leading digit. Each instance carries a MathContext
 * that withContext replaces on a shallow clone rather than in place. The static factories return
 * shared constants built in the static block for common parameter pairs and new objects otherwise,
 * so changing a returned instance's public mathContext directly would affect every holder of that
 * constant.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.util.Currency;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public abstract class BigNumber implements Cloneable {
    /**
     * Public and mutable, but withContext never writes it on the receiver; it changes a copy
     * instead.
     */
    public MathContext mathContext;
    public static final RecycleResetAction ZERO_DEFAULT;
    public static final RecycleResetAction ONE_DEFAULT;
    public static final RoundingConfig ZERO_MODE;
    public static final RoundingConfig TWO_MODE;
    public static final RoundingConfig SIX_MODE;
    public static final ScaleConfig SCALE_TWO_THREE;
    public static final ScaleConfig SCALE_THREE_THREE;
    public static final ScaleConfig SCALE_TWO_THREE_PAIR;
    public static final RoundingSpec ZERO_CUSTOM;
    public static final RoundingStep FIVE_CENT_STEP;
    public static final RoundingBehavior STANDARD_ROUNDING;
    public static final RoundingBehavior CASH_ROUNDING;

    public BigNumber() {
        this.mathContext = NumberFormatUtils.defaultContext;
    }

    /**
     * Rounds the quantity in place; context must be a DecimalQuantity, because readBits casts it
     * before calling here.
     */
    public abstract void apply(FixedDecimalSource context);

    /**
     * Returns the total power-of-ten shift applied to the quantity: it shifts by
     * transform(magnitude), rounds, and keeps that shift unless rounding moved the leading digit.
     */
    public final int readBits(FixedDecimalSource context, IntTransform transform) {
        DecimalQuantity decimalQuantity = (DecimalQuantity)context;
        int initPos = decimalQuantity.getMagnitude();
        int curr = transform.transform(initPos);
        decimalQuantity.adjustMagnitude(curr);
        this.apply(context);
        // A zero result has no meaningful magnitude, so the first shift stands.
        if (decimalQuantity.isZeroish()) {
            return curr;
        } else if (decimalQuantity.getMagnitude() == initPos + curr) {
            return curr;
        } else {
            // Rounding carried up one digit. For example, 999.7 at magnitude 2 with a shift of 0
            // could round to 1000 at magnitude 3. The shift for the new magnitude is looked up,
            // and if it differs the quantity is shifted by the difference and rounded again.
            int next = transform.transform(initPos + 1);
            if (curr == next) {
                return curr;
            } else {
                decimalQuantity.adjustMagnitude(next - curr);
                this.apply(context);
                return next;
            }
        }
    }

    public final BigNumber withContext(MathContext mathContext) {
        // MathContext.equals compares precision and rounding mode, so an equal context returns
        // this uncopied, and shared constants are never altered here.
        if (this.mathContext.equals(mathContext)) {
            return this;
        } else {
            BigNumber copy = (BigNumber)this.clone();
            copy.mathContext = mathContext;
            return copy;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Cannot throw because the class implements Cloneable; Object.clone gives a
            // field-by-field shallow copy.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Null or any usage other than STANDARD and CASH falls through to the AssertionError.
     */
    public static RoundingBehavior forRoundingMode(Currency.CurrencyUsage roundingType) {
        if (roundingType == Currency.CurrencyUsage.STANDARD) {
            return STANDARD_ROUNDING;
        }
        if (roundingType != Currency.CurrencyUsage.CASH) {
            throw new AssertionError();
        }
        return CASH_ROUNDING;
    }

    public static RoundToStepTransformer of(BigDecimal multiple) {
        RoundToStepTransformer fiveCentStep = FIVE_CENT_STEP;
        // BigDecimal.equals also compares scale, so only 0.05 written with scale 2 reuses the
        // shared step; 0.050 goes on to the checks below.
        if (multiple.equals(fiveCentStep.step)) {
            return fiveCentStep;
        }
        BigDecimal it = multiple.stripTrailingZeros();
        // Checks for one significant digit after stripping. 0.010 strips to 0.01, giving scale 3,
        // strippedScale 2 and unscaled 1, so it becomes a UnitRounding. 0.5 has unscaled 5 and
        // becomes a RoundingStep. 0.25 has precision 2 and falls through to the general
        // transformer.
        if (it.precision() == 1) {
            int scale = multiple.scale();
            int strippedScale = it.scale();
            BigInteger unscaled = it.unscaledValue();
            if (unscaled.intValue() == 1) {
                return new UnitRounding(multiple, scale, strippedScale);
            }
            if (unscaled.intValue() == 5) {
                return new RoundingStep(multiple, scale, strippedScale);
            }
        }
        return new RoundToStepTransformer(multiple);
    }

    /**
     * Reuses shared instances for the pairs (2,2), (3,3) and (2,3) and builds a new one for any
     * other pair; the arguments are passed on unchecked.
     */
    public static ScaleConfig ofScale(int minFraction, int maxFraction) {
        ScaleConfig var2;
        if (minFraction == 2 && maxFraction == 2) {
            var2 = SCALE_TWO_THREE;
        } else if (minFraction == 3 && maxFraction == 3) {
            var2 = SCALE_THREE_THREE;
        } else if (minFraction == 2 && maxFraction == 3) {
            var2 = SCALE_TWO_THREE_PAIR;
        } else {
            var2 = new ScaleConfig(minFraction, maxFraction);
        }

        return var2;
    }

    /**
     * Reuses shared instances for (0,0), (2,2) and (0,6) and builds a new RoundingConfig for
     * anything else.
     */
    public static RoundingConfig ofPrecision(int step, int scale) {
        RoundingConfig var2;
        if (step == 0 && scale == 0) {
            var2 = ZERO_MODE;
        } else if (step == 2 && scale == 2) {
            var2 = TWO_MODE;
        } else if (step == 0 && scale == 6) {
            var2 = SIX_MODE;
        } else {
            var2 = new RoundingConfig(step, scale);
        }

        return var2;
    }

    static {
        // Class initialization completes before any static factory runs, so every constant exists
        // when of, ofScale or ofPrecision compare against it. FIVE_CENT_STEP's scale 2 matches new
        // BigDecimal("0.05"), which is what lets of find it.
        ZERO_DEFAULT = new RecycleResetAction(0);
        ZERO_MODE = new RoundingConfig(0, 0);
        TWO_MODE = new RoundingConfig(2, 2);
        SIX_MODE = new RoundingConfig(0, 6);
        SCALE_TWO_THREE = new ScaleConfig(2, 2);
        SCALE_THREE_THREE = new ScaleConfig(3, 3);
        SCALE_TWO_THREE_PAIR = new ScaleConfig(2, 3);
        ZERO_CUSTOM = new RoundingSpec(0, 0, 2, -1);
        FIVE_CENT_STEP = new RoundingStep(new BigDecimal("0.05"), 2, 2);
        STANDARD_ROUNDING = new RoundingBehavior(Currency.CurrencyUsage.STANDARD);
        CASH_ROUNDING = new RoundingBehavior(Currency.CurrencyUsage.CASH);
        ONE_DEFAULT = new RecycleResetAction(1);
    }
}
