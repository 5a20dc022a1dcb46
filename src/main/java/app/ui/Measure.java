/*
 * Abstract value pairing a non-null Number with a MeasureUnit, where equality and hashing go by
 * the unit and the number's double value.
 */
package app.ui;

import com.ibm.icu.util.MeasureUnit;

public abstract class Measure {
    public final MeasureUnit unit;
    public final Number number;

    public Measure(Number number, MeasureUnit unit) {
        // Either argument being null throws NullPointerException with a fixed message.
        if (number == null || unit == null) {
            throw new NullPointerException("Number and MeasureUnit must not be null");
        }
        this.number = number;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Measure)) {
            return false;
        }
        Measure measure = (Measure) obj;
        if (this.unit.equals(measure.unit)) {
            Number number2 = this.number;
            Number number3 = measure.number;
            // Numbers of different types still match when their double values agree, for example
            // Integer 2 and Double 2.0.
            if (number2.equals(number3) || number2.doubleValue() == number3.doubleValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the double value rather than the Number itself, so Integer 2 and Double 2.0 hash
        // alike.
        return this.unit.hashCode() + (Double.valueOf(this.number.doubleValue()).hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.number.toString() + " " + this.unit.toString();
    }
}
