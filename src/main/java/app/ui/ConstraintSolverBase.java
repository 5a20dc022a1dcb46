/*
 * Resolves the position and size of one widget along one axis from a graph of DependencyNode
 * objects. Each instance owns a start node, an end node and a DimensionRun for its size. connect
 * and connectWithDimension add edges between nodes, and getAnchorByType and getSourceAnchor find
 * the node a constraint anchor points to. solveBetween fixes the size and then both ends once the
 * two bounding nodes are resolved. Subclasses supply applyDimension, isComplete, resolveStart and
 * resolveEnd.
 */
package app.ui;

public abstract class ConstraintSolverBase implements Solvable {
    public final DimensionRun dimension;
    public int priority;
    public ResolutionState widget;
    public boolean resolved;
    public ConstraintWidget container;
    public DimensionBehaviour dimensionBehavior;
    /**
     * Selects how a MATCH_CONSTRAINT size is derived in solveBetween. Mode 0 fills the space and 1
     * wraps within it. Mode 2 follows another widget's size times a ratio, and 3 follows this
     * widget's other axis through dimensionRatio.
     */
    public int resolutionMode;
    public final DependencyNode startAnchor;
    public final DependencyNode endAnchor;

    public int wrapBehavior;

    public ConstraintSolverBase(ConstraintWidget widget) {
        this.dimension = new DimensionRun(this);
        this.priority = 0;
        this.resolved = false;
        this.startAnchor = new DependencyNode(this);
        this.endAnchor = new DependencyNode(this);
        this.wrapBehavior = 1;
        this.container = widget;
    }

    public abstract void applyDimension();

    public abstract boolean isComplete();

    /**
     * Makes node depend on target and on this run's own size, and stores offset as a multiplier
     * and dimensionDep as the parent. It then lists node as a dependent of both target and
     * dimensionDep.
     */
    public final void connectWithDimension(DependencyNode node, DependencyNode target,
                                           int offset, DimensionRun dimensionDep) {
        node.dependencies.add(target);
        node.dependencies.add(this.dimension);

        node.marginFactor = offset;
        node.parentNode = dimensionDep;
        target.dependents.add(node);
        dimensionDep.dependents.add(node);
    }

    /**
     * Applies the container's min and max for the axis, where 0 is horizontal and anything else
     * vertical. A max of zero or less means no upper bound. Example: with min 10 and max 50, a
     * measure of 70 gives 50 and a measure of 5 gives 10; with max 0, a measure of 70 stays 70.
     */
    public final int clampDimension(int measure, int orientation) {
        int value;
        if (orientation == 0) {
            int max = container.maxWidth;
            value = Math.max(container.minWidth, measure);
            if (max > 0) {
                value = Math.min(max, value);
            }
            if (value == measure) {
                return measure;
            }
        } else {
            int max = container.maxHeight;
            value = Math.max(container.minHeight, measure);
            if (max > 0) {
                value = Math.min(max, value);
            }
            if (value == measure) {
                return measure;
            }
        }
        return value;
    }

    /**
     * Returns 0 until the dimension run is resolved, so an unresolved size looks the same as a
     * resolved size of zero.
     */
    public long getResolvedSize() {
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0;
    }

    public abstract void resolveStart();

    public abstract void resolveEnd();

    public final void solveBetween(ConstraintAnchor left,
                                          ConstraintAnchor right,
                                          int orientation) {
        DependencyNode start = getAnchorByType(left);
        DependencyNode end = getAnchorByType(right);

        // Nothing is placed until both bounding nodes have values.
        if (!start.resolved || !end.resolved) {
            return;
        }

        int leftMargin = left.getMargin();
        int rightMargin = right.getMargin();

        int lower = start.value + leftMargin;
        int upper = end.value - rightMargin;

        // Space left between the margins. Example: start 0, end 100 and margins of 10 each give
        // lower 10, upper 90 and max 80.
        int max = upper - lower;

        if (!dimension.resolved
                && dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (resolutionMode) {
                case 0:
                    dimension.resolve(clampDimension(max, orientation));
                    break;
                case 1:
                    dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), max));
                    break;
                case 2:
                    ConstraintWidget ratioTarget = container.ratioTarget;
                    if (ratioTarget != null) {
                        DependencyNode target = (orientation == 0
                                ? ratioTarget.horizontal
                                : ratioTarget.vertical).dimension;
                        if (target.resolved) {
                            float ratio = orientation == 0 ? container.horizontalRatio : container.verticalRatio;
                            // Rounds to the nearest integer by adding 0.5 before truncating, so a
                            // target of 200 with ratio 0.5 gives 100.
                            int val2 = (int) ((target.value * ratio) + 0.5f);
                            dimension.resolve(clampDimension(val2, orientation));
                        }
                    }
                    break;
                case 3:
                    ConstraintSolverBase h = container.horizontal;
                    ConstraintSolverBase v = container.vertical;

                    // When both axes depend on each other's ratio, neither can be derived here, so
                    // the size is left unresolved.
                    if (h.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                            && h.resolutionMode == 3
                            && v.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                            && v.resolutionMode == 3) {
                        break;
                    }

                    ConstraintSolverBase targetSolver = orientation == 0
                            ? container.vertical
                            : container.horizontal;
                    DependencyNode target = targetSolver.dimension;
                    if (target.resolved) {
                        float ratio = container.dimensionRatio;
                        // The vertical run divides the resolved width by the ratio, and the
                        // horizontal run multiplies the resolved height by it. With ratio 2, a
                        // height of 30 gives a width of 60, and a width of 60 gives a height of
                        // 30.
                        if (orientation == 1) {
                            int val2 = (int) ((target.value / ratio) + 0.5f);
                            dimension.resolve(val2);
                        } else {
                            int val2 = (int) ((ratio * target.value) + 0.5f);
                            dimension.resolve(val2);
                        }
                    }

                    break;
            }
        }

        if (!dimension.resolved) {
            return;
        }

        // If the size fills the space exactly, the ends sit on the margins and bias plays no part.
        if (dimension.value == max) {
            startAnchor.resolve(lower);
            endAnchor.resolve(upper);
            return;
        }

        float bias = orientation == 0 ? container.horizontalBias : container.verticalBias;
        // Both anchors lead to the same node, so the widget is centred on that point and margins
        // are ignored. Example: node 100 and size 40 give delta -40, start 80 and end 120.
        if (start == end) {
            lower = start.value;
            upper = end.value;
            bias = 0.5f;
        }

        int delta = (upper - lower - dimension.value);

        // Bias splits the leftover space. With lower 10, upper 90, size 50 and bias 0.5, delta is
        // 30, start is (int)(15 + 10.5) = 25 and end is 75.
        startAnchor.resolve((int) ((delta * bias) + (lower + 0.5f)));
        endAnchor.resolve(startAnchor.value + dimension.value);
    }

    public static void connect(DependencyNode start, DependencyNode end, int margin) {
        start.dependencies.add(end);
        start.margin = margin;
        end.dependents.add(start);
    }

    /**
     * Returns null when the anchor has no target or its target type ordinal is 0 or above 5.
     */
    public static DependencyNode getAnchorByType(ConstraintAnchor anchor) {
        if (anchor.target == null) {
            return null;
        }

        ConstraintWidget widget = anchor.target.owner;

        // anchor type ordinals: 1 and 3 are horizontal, 2 and 4 vertical, 5 the baseline
        switch (anchor.target.type.ordinal()) {
            case 1:
                return widget.horizontal.startAnchor;
            case 2:
                return widget.vertical.startAnchor;
            case 3:
                return widget.horizontal.endAnchor;
            case 4:
                return widget.vertical.endAnchor;
            case 5:
                return widget.vertical.baseline;
        }

        return null;
    }

    /**
     * Unlike getAnchorByType, the run is chosen by the orientation argument rather than by the
     * anchor type. A baseline target (ordinal 5) returns null.
     */
    public static DependencyNode getSourceAnchor(ConstraintAnchor anchor, int orientation) {
        if (anchor.target == null) {
            return null;
        }

        ConstraintWidget widget = anchor.target.owner;
        ConstraintSolverBase solver;

        if (orientation == 0) {
            solver = widget.horizontal;
        } else {
            solver = widget.vertical;
        }

        // ordinals 1 and 2 are start sides, 3 and 4 end sides
        switch (anchor.target.type.ordinal()) {
            case 1:
            case 2:
                return solver.startAnchor;
            case 3:
            case 4:
                return solver.endAnchor;
        }

        return null;
    }

}
