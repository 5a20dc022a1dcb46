package app.ui;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;
import com.ibm.icu.impl.number.Modifier;
import com.ibm.icu.text.PluralRules;

import java.math.BigDecimal;
import java.text.FieldPosition;

/**
 * The quantity the number formatting steps work on: ICU's decimal quantity (kept in a
 * DecimalQuantity_DualStorageBCD, which does the work) that is also the app's FixedDecimalSource
 * and SignedQuantity, so the rounders (BigNumber) and the Transformer3 steps can share it.
 */
public final class NumberBuffer implements DecimalQuantity, FixedDecimalSource, SignedQuantity {
    public final DecimalQuantity_DualStorageBCD value;

    public NumberBuffer(Number number) {
        this.value = new DecimalQuantity_DualStorageBCD(number);
    }

    public NumberBuffer(NumberBuffer other) {
        this.value = new DecimalQuantity_DualStorageBCD(other.value);
    }

    /** -1 for negative, 0 for zero, 1 for positive values. */
    @Override
    public int getPluralIndex() {
        Modifier.Signum signum = value.signum();
        if (signum == Modifier.Signum.NEG) {
            return -1;
        }
        return signum == Modifier.Signum.POS ? 1 : 0;
    }

    @Override
    public double getPluralOperand(PluralRules.Operand operand) {
        return value.getPluralOperand(operand);
    }

    @Override
    public boolean isNaN() {
        return value.isNaN();
    }

    @Override
    public boolean isInfinite() {
        return value.isInfinite();
    }

    @Override
    public boolean isHasIntegerValue() {
        return value.isHasIntegerValue();
    }

    @Override
    public void setMinInteger(int minInt) {
        value.setMinInteger(minInt);
    }

    @Override
    public void setMinFraction(int minFrac) {
        value.setMinFraction(minFrac);
    }

    @Override
    public void applyMaxInteger(int maxInt) {
        value.applyMaxInteger(maxInt);
    }

    @Override
    public void roundToIncrement(BigDecimal increment, java.math.MathContext mathContext) {
        value.roundToIncrement(increment, mathContext);
    }

    @Override
    public void roundToNickel(int magnitude, java.math.MathContext mathContext) {
        value.roundToNickel(magnitude, mathContext);
    }

    @Override
    public void roundToMagnitude(int magnitude, java.math.MathContext mathContext) {
        value.roundToMagnitude(magnitude, mathContext);
    }

    @Override
    public void roundToInfinity() {
        value.roundToInfinity();
    }

    @Override
    public void multiplyBy(BigDecimal multiplicand) {
        value.multiplyBy(multiplicand);
    }

    @Override
    public void negate() {
        value.negate();
    }

    @Override
    public void adjustMagnitude(int delta) {
        value.adjustMagnitude(delta);
    }

    @Override
    public int getMagnitude() throws ArithmeticException {
        return value.getMagnitude();
    }

    @Override
    public int getExponent() {
        return value.getExponent();
    }

    @Override
    public void adjustExponent(int delta) {
        value.adjustExponent(delta);
    }

    @Override
    public void resetExponent() {
        value.resetExponent();
    }

    @Override
    public boolean isZeroish() {
        return value.isZeroish();
    }

    @Override
    public boolean isNegative() {
        return value.isNegative();
    }

    @Override
    public Modifier.Signum signum() {
        return value.signum();
    }

    @Override
    public double toDouble() {
        return value.toDouble();
    }

    @Override
    public BigDecimal toBigDecimal() {
        return value.toBigDecimal();
    }

    @Override
    public long toLong(boolean truncateIfOverflow) {
        return value.toLong(truncateIfOverflow);
    }

    @Override
    public void setToBigDecimal(BigDecimal input) {
        value.setToBigDecimal(input);
    }

    @Override
    public int maxRepresentableDigits() {
        return value.maxRepresentableDigits();
    }

    @Override
    public StandardPlural getStandardPlural(PluralRules rules) {
        return value.getStandardPlural(rules);
    }

    @Override
    public byte getDigit(int magnitude) {
        return value.getDigit(magnitude);
    }

    @Override
    public int getUpperDisplayMagnitude() {
        return value.getUpperDisplayMagnitude();
    }

    @Override
    public int getLowerDisplayMagnitude() {
        return value.getLowerDisplayMagnitude();
    }

    @Override
    public String toPlainString() {
        return value.toPlainString();
    }

    @Override
    public String toExponentString() {
        return value.toExponentString();
    }

    /** A copy that is again a NumberBuffer. */
    @Override
    public DecimalQuantity createCopy() {
        return new NumberBuffer(this);
    }

    /** Copies from another NumberBuffer's quantity, or from any other decimal quantity. */
    @Override
    public void copyFrom(DecimalQuantity other) {
        value.copyFrom(other instanceof NumberBuffer ? ((NumberBuffer) other).value : other);
    }

    @Override
    public long getPositionFingerprint() {
        return value.getPositionFingerprint();
    }

    @Override
    public void populateUFieldPosition(FieldPosition fp) {
        value.populateUFieldPosition(fp);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
