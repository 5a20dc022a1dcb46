package app.ui;

/**
 * The curve through a single knot: it keeps the knot's values at every x, so its slope is zero.
 */
public final class LinearFunction extends SplineFunction {
    public final double time;
    public final double[] values;

    public LinearFunction(double time, double[] values) {
        this.time = time;
        this.values = values;
    }

    @Override
    public void fillDerivative(double x, double[] out) {
        for (int i = 0; i < values.length; i++) {
            out[i] = 0.0;
        }
    }

    @Override
    public void fillFloat(double x, float[] out) {
        for (int i = 0; i < values.length; i++) {
            out[i] = (float) values[i];
        }
    }

    @Override
    public void fillPosition(double x, double[] out) {
        System.arraycopy(values, 0, out, 0, values.length);
    }

    @Override
    public double getDerivative(double x) {
        return 0.0;
    }

    @Override
    public double[] getKnots() {
        return new double[] {time};
    }

    @Override
    public double getValue(double x) {
        return values[0];
    }
}
