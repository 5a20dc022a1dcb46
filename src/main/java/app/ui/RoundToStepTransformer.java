/*
 * Rounds a decimal quantity to a multiple of step, using the context's rounding mode and
 * precision. It then sets the minimum fraction digits to the step's scale: with a step of 0.05,
 * 1.234 becomes 1.25.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class RoundToStepTransformer extends BigNumber {
    public final BigDecimal step;

    public RoundToStepTransformer(BigDecimal decimal) {
        this.step = decimal;
    }

    @Override
    public void apply(FixedDecimalSource obj) {
        MathContext mc = this.mathContext;
        DecimalQuantity q = (DecimalQuantity) obj;
        BigDecimal temp = q.toBigDecimal();
        RoundingMode roundingMode = mc.getRoundingMode();
        // Round the value to a whole multiple of step
        BigDecimal temp2 = temp.divide(this.step, 0, roundingMode);
        BigDecimal temp3 = temp2.multiply(this.step);
        BigDecimal result = temp3.round(mc);
        // Under half-even rounding, a value below half a step, such as 0.01 with step 0.05, gives
        // 0 here and takes this path.
        if (result.signum() == 0) {
            q.roundToIncrement(this.step, mc);
        } else {
            q.setToBigDecimal(result);
        }
        int scale = this.step.scale();
        q.setMinFraction(scale);
    }
}
