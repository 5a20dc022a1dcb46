/*
 * Evaluates a 2D curve made of consecutive segments, one per pair of adjacent knots, each an
 * ArcPathEvaluator built from its knot interval and endpoint points. The constructor picks each
 * segment's mode from the interpolation types. Every evaluation clamps t to the covered range and
 * takes the first segment whose end is at or after t. It then either blends the endpoints linearly
 * or calls updateAngle(t) and reads the angle fields stored in that segment, so calls on one
 * instance share that state. getDerivative yields fillPosition's x, and getValue yields
 * fillDerivative's x.
 */
package app.ui;

public final class PiecewiseSpline extends SplineFunction {
    /**
     * n knots give n-1 segments. points needs an x and y row for each knot, and interpolationTypes
     * needs an entry per segment. With one knot there are no segments, and every evaluation fails
     * on segments[0].
     */
    public final double[] knots;
    public final ArcPathEvaluator[] segments;

    public PiecewiseSpline(int[] interpolationTypes, double[] knots, double[][] points) {
        this.knots = knots;
        this.segments = new ArcPathEvaluator[(knots.length - 1)];
        // previousMode carries over from the last segment so that type 3 can toggle it. For types
        // {1,3,3,0} the modes are 1, 2, 1, 3, and type 0 leaves previousMode at 1. An unknown type
        // reuses the previous segment's mode.
        int previousMode = 1;
        int activeMode = 1;
        for (int i = 0; i < this.segments.length; ++i) {
            // Determine the mode of the segment from its start knot's type
            int segInterpType = interpolationTypes[i];
            switch (segInterpType) {
                case 1:
                    previousMode = 1;
                    activeMode = 1;
                    break;
                case 2:
                    previousMode = 2;
                    activeMode = 2;
                    break;
                case 3:
                    // Alternates with the previous mode
                    previousMode = previousMode == 1 ? 2 : 1;
                    activeMode = previousMode;
                    break;
                case 0:
                    activeMode = 3;
                    break;
                default:
                    break;
            }

            // Segment i runs from knots[i] to knots[i+1], between points i and i+1.
            this.segments[i] = new ArcPathEvaluator(
                    activeMode,
                    knots[i],
                    knots[i + 1],
                    points[i][0],
                    points[i][1],
                    points[i + 1][0],
                    points[i + 1][1]
            );
        }
    }

    @Override
    public final double getValue(double t) {
        // Clamp t to the range covered by the segments
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        }
        if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        // A t equal to a shared knot goes to the earlier segment: with knots {0, 1, 2}, t = 1 is
        // handled by segment 0.
        for (int i = 0; i < this.segments.length; ++i) {
            ArcPathEvaluator evaluator = this.segments[i];
            if (t <= evaluator.end) {
                if (evaluator.linear) {
                    // Linear segments return the stored originX whatever t is, matching
                    // fillDerivative's linear case.
                    return evaluator.originX;
                }
                evaluator.updateAngle(t);
                double dX_param = this.segments[i].deltaX * this.segments[i].cosAngle;
                double dY_param_scaled = -(this.segments[i].deltaY * this.segments[i].sinAngle);
                // The vector (dX, dY) is rescaled to length scale and its x part returned. With dX
                // 3, dY -4 and scale 10, hypot is 5 and the result is 6, or -6 when reversed.
                double scaledValue = (this.segments[i].scale / Math.hypot(dX_param, dY_param_scaled));
                return scaledValue * (this.segments[i].reversed ? -dX_param : dX_param);
            }
        }
        // Reached when t is NaN, since NaN fails every comparison and escapes both clamps.
        return Double.NaN;
    }

    @Override
    public final double[] getKnots() {
        return this.knots;
    }

    @Override
    public final double getDerivative(double t) {
        // Clamp t
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for (int i = 0; i < this.segments.length; ++i) {
            ArcPathEvaluator evaluator = this.segments[i];
            if (t <= evaluator.end) {
                if (evaluator.linear) {
                    // Linear x is x1 plus the fraction (t - start) * invRange of the step to x2.
                    // Start 0, invRange 0.5, x1 10, x2 20 and t 1 give 15.
                    t = (t - evaluator.start) * evaluator.invRange;
                    return ((evaluator.x2 - evaluator.x1) * t) + evaluator.x1;
                }
                evaluator.updateAngle(t);
                // On an arc, x is originX + deltaX * sin of the angle set by updateAngle.
                return (this.segments[i].deltaX * this.segments[i].sinAngle) + this.segments[i].originX;
            }
        }
        return Double.NaN;
    }

    @Override
    public final void fillPosition(double t, double[] pos) {
        // Clamp t
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        }
        if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        // A NaN t matches no segment and leaves pos unchanged.
        for (int i = 0; i < this.segments.length; ++i) {
            ArcPathEvaluator evaluator = this.segments[i];
            if (t <= evaluator.end) {
                if (evaluator.linear) {
                    // Both coordinates use the same linear fraction as getDerivative.
                    pos[0] = ((evaluator.x2 - evaluator.x1) * ((t - evaluator.start) * evaluator.invRange)) + evaluator.x1;
                    pos[1] = ((evaluator.y2 - evaluator.y1) * ((t - evaluator.start) * evaluator.invRange)) + evaluator.y1;
                    return;
                }
                evaluator.updateAngle(t);
                // x follows sin and y follows cos, tracing an ellipse with half-axes deltaX and
                // deltaY around the origin point.
                pos[0] = (this.segments[i].deltaX * this.segments[i].sinAngle) + this.segments[i].originX;
                pos[1] = (this.segments[i].deltaY * this.segments[i].cosAngle) + this.segments[i].originY;
                return;
            }
        }
    }

    @Override
    public final void fillDerivative(double t, double[] deriv) {
        // Clamp t
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for (int i = 0; i < this.segments.length; ++i) {
            ArcPathEvaluator evaluator = this.segments[i];
            if (t <= evaluator.end) {
                if (evaluator.linear) {
                    // A linear segment's derivative is the stored origin pair, constant across the
                    // segment.
                    deriv[0] = evaluator.originX;
                    deriv[1] = evaluator.originY;
                    return;
                }
                evaluator.updateAngle(t);
                double dX_param = this.segments[i].deltaX * this.segments[i].cosAngle;
                double dY_param_scaled = -(this.segments[i].deltaY * this.segments[i].sinAngle);
                double scaledValX = (this.segments[i].scale / Math.hypot(dX_param, dY_param_scaled));
                deriv[0] = scaledValX * (this.segments[i].reversed ? -dX_param : dX_param);

                // The same products are recomputed, so both components share one scale factor.
                dX_param = this.segments[i].deltaX * this.segments[i].cosAngle;
                dY_param_scaled = -(this.segments[i].deltaY * this.segments[i].sinAngle);
                scaledValX = (this.segments[i].scale / Math.hypot(dX_param, dY_param_scaled));
                // The result has length |scale|: dX 3, dY -4 and scale 10 give (6, -8), negated
                // when reversed.
                deriv[1] = this.segments[i].reversed ? -(dY_param_scaled * scaledValX) : (dY_param_scaled * scaledValX);
                return;
            }
        }
    }

    @Override
    public final void fillFloat(double t, float[] posFloat) {
        // Clamp t
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for (int i = 0; i < this.segments.length; ++i) {
            ArcPathEvaluator evaluator = this.segments[i];
            if (t <= evaluator.end) {
                if (evaluator.linear) {
                    // Same computation as fillPosition, narrowed to float.
                    posFloat[0] = (float) (((evaluator.x2 - evaluator.x1) * ((t - evaluator.start) * evaluator.invRange)) + evaluator.x1);
                    posFloat[1] = (float) (((evaluator.y2 - evaluator.y1) * ((t - evaluator.start) * evaluator.invRange)) + evaluator.y1);
                    return;
                }
                evaluator.updateAngle(t);
                posFloat[0] = (float) ((this.segments[i].deltaX * this.segments[i].sinAngle) + this.segments[i].originX);
                posFloat[1] = (float) ((this.segments[i].deltaY * this.segments[i].cosAngle) + this.segments[i].originY);
                return;
            }
        }
    }
}
