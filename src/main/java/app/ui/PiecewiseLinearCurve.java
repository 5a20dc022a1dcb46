package app.ui;

/**
 * Piecewise-linear curve evaluator over arbitrary N-dimensional y-coordinates.
 *
 * <p>{@code getValue(x)} returns the slope of the first coordinate on the
 * segment containing {@code x}; {@code getDerivative(x)} returns the first
 * coordinate linearly interpolated at {@code x}. {@code fillPosition} and
 * {@code fillFloat} interpolate every coordinate, {@code fillDerivative}
 * writes the slope of every coordinate. Arguments outside the knot range
 * are clamped to it.
 *
 * @see SplineFunction
 */
public final class PiecewiseLinearCurve extends SplineFunction {

    /**
     * Knot abscissae of the curve.
     */
    public final double[] xs;

    /**
     * Y-coordinate matrix [knot][dim], with the same rows as {@code xs}.
     */
    public final double[][] ys;

    // -----------------------------------------------------------------------
    // Construction
    // -----------------------------------------------------------------------

    /**
     * Constructs a piecewise-linear curve from a knot abscissa vector and a
     * matrix of y-coordinates. Both arrays are used as given.
     *
     * @param xs increasing abscissa values; length {@code n}.
     * @param ys knot ordinates; shape {@code [n][size]}.
     */
    public PiecewiseLinearCurve(double[] xs, double[][] ys) {
        int len = xs.length;
        // ys needs at least one row, and the length of its first row sets how many coordinates
        // every fill method reads and writes.
        int size = ys[0].length;

        this.xs = xs;
        this.ys = ys;

        if (size > 2) {
            // Distances between consecutive first coordinates; the results are not kept
            double closestMinx = 0.0;

            for (int i = 0; i < xs.length; i++) {
                double rx = ys[i][0];
                if (i > 0) {
                    Math.hypot(rx - closestMinx, rx - closestMinx);
                }
                closestMinx = rx;
            }
        }
    }

    // -----------------------------------------------------------------------
    // SplineFunction implementation
    // -----------------------------------------------------------------------

    /**
     * Returns the slope deltaY / deltaX of the first coordinate on the linear
     * segment containing {@code x}, with {@code x} clamped to the knot range.
     * When {@code x} lies exactly on an inner knot, the slope of the segment
     * to its left is returned.
     */
    @Override
    public double getValue(double x) {
        int len = xs.length;

        // Clamp x to knot range
        if (x < xs[0]) x = xs[0];
        else if (x >= xs[len - 1]) x = xs[len - 1];

        // After clamping, the last segment always matches when there are two or more knots and x
        // is not NaN. At an inner knot the left segment matches first. Example: xs {0, 2} with
        // first coordinates {1, 5} gives (5 - 1) / (2 - 0) = 2.
        for (int i = 0; i < len - 1; i++) {
            if (x <= xs[i + 1]) {
                double xi = xs[i];
                double xi1 = xs[i + 1];
                // xs must be strictly increasing, because equal neighbours make this divisor zero.
                return (ys[i + 1][0] - ys[i][0]) / (xi1 - xi);
            }
        }
        // Reached only with a single knot or a NaN x.
        return 0.0;
    }

    /** {@inheritDoc} */
    @Override
    public double[] getKnots() {
        return xs;
    }

    /**
     * Returns the first coordinate linearly interpolated at {@code x}.
     * Outside the knot range the value at the nearest end knot is returned.
     */
    @Override
    public double getDerivative(double x) {
        int len = xs.length;
        if (x <= xs[0]) return ys[0][0];
        if (x >= xs[len - 1]) return ys[len - 1][0];
        for (int i = 0; i < len - 1; i++) {
            // An exact knot hit returns the stored value, with no rounding from t.
            if (x == xs[i]) return ys[i][0];
            if (x < xs[i + 1]) {
                // Example: xs {0, 2}, first coordinates {1, 5} and x = 0.5 give t = 0.25 and 0.75
                // * 1 + 0.25 * 5 = 2.
                double t = (x - xs[i]) / (xs[i + 1] - xs[i]);
                return ys[i + 1][0] * t + (1.0 - t) * ys[i][0];
            }
        }
        // Reached only for a NaN x, since every comparison above fails.
        return 0.0;
    }

    /**
     * Linear interpolation of all N-dimensional ordinates at {@code x} into
     * {@code out}. Outside the knot range the nearest end row is copied.
     */
    @Override
    public void fillPosition(double x, double[] out) {
        // out must hold at least size entries. A NaN x leaves it untouched.
        int len = xs.length;
        int size = ys[0].length;
        if (x <= xs[0]) {
            for (int k = 0; k < size; k++) out[k] = ys[0][k];
            return;
        }
        if (x >= xs[len - 1]) {
            for (int k = 0; k < size; k++) out[k] = ys[len - 1][k];
            return;
        }
        for (int i = 0; i < len - 1; i++) {
            if (x == xs[i]) {
                for (int k = 0; k < size; k++) out[k] = ys[i][k];
            }
            double xi = xs[i], xi1 = xs[i + 1];
            if (x < xi1) {
                double t = (x - xi) / (xi1 - xi);
                for (int k = 0; k < size; k++)
                    out[k] = ys[i][k] * (1.0 - t) + ys[i + 1][k] * t;
                return;
            }
        }
    }

    /**
     * Constant slope of the interval containing {@code x}, for each
     * dimension, with {@code x} clamped to the knot range.
     */
    @Override
    public void fillDerivative(double x, double[] out) {
        int len = xs.length;
        int size = ys[0].length;
        if (x <= xs[0]) x = xs[0];
        else if (x >= xs[len - 1]) x = xs[len - 1];
        for (int i = 0; i < len - 1; i++) {
            // As in getValue, an inner knot takes the slope of its left segment.
            if (x <= xs[i + 1]) {
                double dx = xs[i + 1] - xs[i];
                for (int k = 0; k < size; k++) {
                    out[k] = (ys[i + 1][k] - ys[i][k]) / dx;
                }
                return;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void fillFloat(double x, float[] outFloats) {
        // outFloats must hold at least size entries. A NaN x writes nothing.
        int len = xs.length;
        int size = ys[0].length;
        if (x <= xs[0]) {
            for (int k = 0; k < size; k++) outFloats[k] = (float) ys[0][k];
            return;
        }
        if (x >= xs[len - 1]) {
            for (int k = 0; k < size; k++) outFloats[k] = (float) ys[len - 1][k];
            return;
        }
        for (int i = 0; i < len - 1; i++) {
            if (x == xs[i]) {
                for (int k = 0; k < size; k++) outFloats[k] = (float) ys[i][k];
            }
            double xi = xs[i], xi1 = xs[i + 1];
            if (x < xs[i + 1]) {
                double t = (x - xi) / (xi1 - xi);
                // Interpolated in double and narrowed to float only when stored.
                for (int k = 0; k < size; k++)
                        outFloats[k] = (float) (ys[i][k] * (1.0 - t) + ys[i + 1][k] * t);
                return;
            }
        }
    }
}
