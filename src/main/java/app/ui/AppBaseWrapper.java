package app.ui;

/**
 * Adds no behaviour; the solver goes straight to DimensionRun.
 */
public final class AppBaseWrapper extends DimensionRun {
    public AppBaseWrapper(ConstraintSolverBase constraintSolver) {
        super(constraintSolver);
    }
}
