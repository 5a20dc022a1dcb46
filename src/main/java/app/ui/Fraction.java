/*
 * Holds a numerator and denominator printed as n/d. A zero denominator is replaced by 0/1, so new
 * Fraction(5, 0) prints 0/1 and no instance has denominator zero.
 */
package app.ui;

public final class Fraction {
    final public long numerator;
    final public long denominator;



    public Fraction(long numerator, long denominator) {
        super();
        if (denominator == 0) {
            this.numerator = 0;
            this.denominator = 1;
        } else {
            this.numerator = numerator;
            this.denominator = denominator;
        }
    }

    @Override
    public final String toString() {
        return numerator + "/" + denominator;
    }

}
