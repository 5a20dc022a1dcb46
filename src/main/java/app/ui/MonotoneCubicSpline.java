/*
 * Interpolates one or more value channels over increasing key times with cubic Hermite segments.
 * The constructor derives one tangent per key and channel from the segment slopes and scales down
 * tangents that are large relative to their segment's slope. The static hermite and
 * hermiteDerivative do the per-segment math on a position normalized to 0..1. getValue and
 * getDerivative read channel 0, while the fill methods write every channel into a caller's array.
 * Inputs outside the key range give end values.
 */
package app.ui;

public final class MonotoneCubicSpline extends SplineFunction {
    /**
     * The arrays passed in are kept as given, so later changes to them alter results while the
     * tangents stay as first computed.
     */
    public final double[] xs;
    public final double[][] ys;
    public final double[][] tangents;
    public MonotoneCubicSpline(double[] times, double[][] values) {
        // Needs at least two keys with strictly increasing times. With one key,
        // slopes[segmentCount - 1] is out of range, and equal times give a zero width to divide
        // by.
        int keyCount = times.length;
        int dimension = values[0].length;
        int segmentCount = keyCount - 1;
        double[][] slopes = new double[segmentCount][dimension];
        double[][] tangentValues = new double[keyCount][dimension];

        for (int dim = 0; dim < dimension; ++dim) {
            for (int i = 0; i < segmentCount; ++i) {
                // A segment's slope is its rise over its width. The first key takes the first
                // slope, each interior key the mean of its two neighbouring slopes, and the last
                // key the last slope. Example: values 0, 2, 2 at times 0, 1, 2 give slopes 2 and 0
                // and tangents 2, 1, 0.
                double delta = times[i + 1] - times[i];
                slopes[i][dim] = (values[i + 1][dim] - values[i][dim]) / delta;
                if (i == 0) {
                    tangentValues[i][dim] = slopes[i][dim];
                } else {
                    tangentValues[i][dim] = 0.5 * (slopes[i - 1][dim] + slopes[i][dim]);
                }
            }
            tangentValues[segmentCount][dim] = slopes[segmentCount - 1][dim];
        }

        for (int seg = 0; seg < segmentCount; ++seg) {
            for (int dim = 0; dim < dimension; ++dim) {

                double slope = slopes[seg][dim];
                // A flat segment forces both of its end tangents to zero; in the example, the
                // middle tangent 1 becomes 0 when segment 1 is processed.
                if (slope == 0d) {
                    tangentValues[seg][dim] = 0d;
                    tangentValues[seg + 1][dim] = 0d;
                } else {
                    // Tangents are taken as multiples of the slope. When their combined length
                    // passes 9, both are scaled by 3 / magnitude. Example: slope 1 with multiples
                    // 12 and 0 gives magnitude 12, ratio 0.25 and tangents 3 and 0. Segments run
                    // in order, so the next segment can rescale a shared key again.
                    double leftCoef = tangentValues[seg][dim] / slope;
                    double rightCoef = tangentValues[seg + 1][dim] / slope;
                    double magnitude = Math.hypot(leftCoef, rightCoef);
                    if (magnitude > 9d) {
                        double ratio = 3d / magnitude;
                        tangentValues[seg][dim] = leftCoef * ratio * slope;
                        tangentValues[seg + 1][dim] = ratio * rightCoef * slope;
                    }
                }
            }

        }

        this.xs = times;
        this.ys = values;
        this.tangents = tangentValues;
    }
    @Override
    public final double getDerivative(double t) {
        double[] xArr = this.xs;
        int length = xArr.length;
        // t is clamped into the key range, so outside it the tangent at the nearest end key is
        // returned.
        if (t < xArr[0]) {
            t = xArr[0];
        } else {
            double xEnd = xArr[length - 1];
            if (t >= xEnd) {
                t = xEnd;
            }
        }
        int lower = 0;
        int upper = length - 1;
        // A linear scan finds the first segment whose right key is at or past t; a t exactly on an
        // interior key uses the segment ending there.
        while (lower < upper) {
            int index = lower + 1;
            double xi = xArr[index];
            if (t <= xi) {
                double xi_i = xArr[lower];
                double hi = xi - xi_i;
                double x = (t - xi_i) / hi;
                double p0 = ys[lower][0];
                double p1 = ys[index][0];
                double m0 = tangents[lower][0];
                double m1 = tangents[index][0];
                double yt = hermiteDerivative(hi, x, p0, p1, m0, m1);
                // Dividing by the width hi turns the change per unit of normalized position into
                // change per unit of t; at a key this equals that key's tangent.
                return yt / hi;
            }
            lower = index;

        }
        return 0d;
    }

    @Override
    public final double[] getKnots() {
        // Returns the stored times array itself, not a copy.
        return this.xs;
    }
    @Override
    public final double getValue(double x) {
        double[] xArr = this.xs;
        int length = xArr.length;
        double startX = xArr[0];
        double[][] yArr = this.ys;
        // Only channel 0 is read, and inputs at or beyond either end return that end's value.
        if (x <= startX) {
            return yArr[0][0];
        }

        int n = length - 1;
        double endX = xArr[n];
        if (x >= endX) {
            return yArr[n][0];
        }
        for (int i = 0; i < n; i = i + 1) {

            double xi = xArr[i];
            if (x == xi) {
                return yArr[i][0];
            }
            int index = i + 1;
            double xNext = xArr[index];
            if (x < xNext) {
                double h = xNext - xi;
                double alpha = (x - xi) / h;
                double p0 = yArr[i][0];
                double p1 = yArr[index][0];
                double m0 = this.tangents[i][0];
                double m1 = this.tangents[index][0];
                return hermite(h, alpha, p0, p1, m0, m1);
            }

        }
        return 0d;
    }
    @Override
    public final void fillPosition(double x, double[] positions) {
        double[] xArr = this.xs;
        int length = xArr.length;
        int dimension = this.ys[0].length;
        // positions must hold at least one entry per channel; inputs outside the key range copy
        // the end key's values.
        if (x <= xArr[0]) {
            for (int that = 0; that < dimension; ++that) {
                positions[that] = this.ys[0][that];
            }
            return;
        } else {
            int n = length - 1;
            double endX = xArr[n];
            if (x >= endX) {
                for (int p = 0; p < dimension; ++p) {
                    positions[p] = ys[n][p];
                }
                return;
            } else {

                for (int i = 0; i < n; i++) {
                    double xi = xArr[i];
                    if (x == xi) {
                        // On an exact key, this copy is followed by the interpolation below at
                        // alpha 0, which yields the same values.
                        for (int that = 0; that < dimension; ++that) {
                            positions[that] = this.ys[i][that];
                        }
                    }

                    int index = i + 1;
                    double xNext = xArr[index];
                    if (x < xNext) {
                        double h = xNext - xi;
                        double alpha = (x - xi) / h;
                        for (int p = 0; p < dimension; p = p + 1) {

                            double p0 = ys[i][p];
                            double p1 = ys[index][p];
                            double m0 = tangents[i][p];
                            double m1 = tangents[index][p];
                            double value = hermite(h, alpha, p0, p1, m0, m1);
                            positions[p] = value;
                        }
                        return;
                    }

                }
                return;
            }
        }
    }

    @Override
    public final void fillDerivative(double t, double[] derivatives) {

        double[] xArr = this.xs;
        int length = xArr.length;
        int dimension = this.ys[0].length;
        double startX = xArr[0];
        // Same clamping and segment search as getDerivative, applied to every channel.
        if (t <= startX) {
            t = startX;
        } else {
            double endX = xArr[length - 1];
            if (t >= endX) {
                t = endX;
            }
        }
        int lower = 0;
        int upper = length - 1;
        while (lower < upper) {
            int index = lower + 1;
            double xi = xArr[index];
            if (t <= xi) {
                double xi_i = xArr[lower];
                double hi = xi - xi_i;
                double x = (t - xi_i) / hi;
                int d = 0;
                while (d < dimension) {
                    double p0 = ys[lower][d];
                    double p1 = ys[index][d];
                    double m0 = tangents[lower][d];
                    double m1 = tangents[index][d];
                    double yt = hermiteDerivative(hi, x, p0, p1, m0, m1);
                    double yd = yt / hi;
                    derivatives[d] = yd;
                    d = d + 1;
                }
                break;

            } else {
                lower = index;
            }
        }
    }
    /**
     * Same steps as fillPosition, but each result is narrowed to float.
     */
    @Override
    public final void fillFloat(double x, float[] outputArray) {
        double[] xArr = this.xs;
        int length = xArr.length;
        int dimension = this.ys[0].length;
        double startX = xArr[0];
        if (x <= startX) {
            for (int i = 0; i < dimension; i++) {

                outputArray[i] = (float)this.ys[0][i];
            }
            return;
        }
        int n = length - 1;
        double endX = xArr[n];
        if (x >= endX) {
            for (int p = 0; p < dimension; p = p + 1) {
                float value = (float)this.ys[n][p];
                outputArray[p] = value;
            }
            return;
        } else {
            for (int i = 0; i < n; i = i + 1) {
                double xi = xArr[i];
                if (x == xi) {
                    for (int that = 0; that < dimension; ++that) {
                        double yi = ys[i][that];
                        float fi = (float) yi;
                        outputArray[that] = fi;
                    }
                }
                int index = i + 1;
                double xNext = xArr[index];
                if (x < xNext) {
                    double h = xNext - xi;
                    double alpha = (x - xi) / h;
                    for (int p = 0; p < dimension; p = p + 1) {
                        double p0 = ys[i][p];
                        double p1 = ys[index][p];
                        double m0 = tangents[i][p];
                        double m1 = tangents[index][p];
                        double val = hermite(h, alpha, p0, p1, m0, m1);
                        float value = (float) val;
                        outputArray[p] = value;
                    }
                    return;
                }
            }
            return;
        }
    }


    // Cubic Hermite value on a segment of width h at normalized position t.
    public static double hermite(double h, double t, double p0, double p1, double m0, double m1) {
        // Expanded Hermite basis with the tangents scaled by h: t 0 returns p0 and t 1 returns p1.
        // Example: h 1, p0 0, p1 1, and m0 and m1 both 1 at t 0.5 give 0.5.
        double t2 = t * t;
        double t3 = t2 * t;
        double t2x3 = 3.0 * t2;
        double hm1 = h * m1;
        double hm0 = h * m0;
        return hm0 * t + (t3 * hm0 + (hm1 * t3 + (t3 * 2.0 * p0 + (t2x3 * p1 + -2.0 * t3 * p1) - t2x3 * p0 + p0)) - hm1 * t2
                - 2.0 * h * m0 * t2);
    }
    // Derivative of the cubic Hermite with respect to t; callers divide by h.
    public static double hermiteDerivative(double h, double t, double p0, double p1, double m0, double m1) {
        // At t 0 this returns h·m0 and at t 1 it returns h·m1, so after division by h the end
        // slopes equal the stored tangents.
        double t2 = t * t;
        double t6 = t * 6.0;
        double h3 = 3.0 * h;
        return h * m0 + (h3 * m0 * t2 + (h3 * m1 * t2 + (6.0 * t2 * p0 + (t6 * p1 + -6.0 * t2 * p1) - t6 * p0))
                - 2.0 * h * m1 * t - 4.0 * h * m0 * t);
    }
}
