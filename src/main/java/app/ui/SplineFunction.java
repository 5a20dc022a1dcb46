/*
 * Abstract curve evaluated at x for its value, derivative and position, with a factory that picks
 * the implementation by type.
 */
package app.ui;

public abstract class SplineFunction {
    public abstract void fillDerivative(double x, double[] out);
    public abstract void fillFloat(double x, float[] out);
    public abstract void fillPosition(double x, double[] out);
    public abstract double getDerivative(double x);
    public abstract double[] getKnots();
    public abstract double getValue(double x);

    public static SplineFunction create(int type, double[] xs , double[][] ys) {
        // A single knot forces type 2, so even type 0 yields a LinearFunction of xs[0] and ys[0].
        // Otherwise 0 gives MonotoneCubicSpline, 2 gives LinearFunction and any other value gives
        // PiecewiseLinearCurve.
        if (xs.length == 1) {
            type = 2;
        }
        if (type != 0) {
            if (type != 2) {
                return new PiecewiseLinearCurve(xs, ys);
            }
            return new LinearFunction(xs[0], ys[0]);
        }
        return new MonotoneCubicSpline(xs, ys);
    }
}
