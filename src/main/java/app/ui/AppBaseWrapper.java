/*
 * Final subclass that hands its constraint solver straight to BaseWrapper.
 */
package app.ui;

public final class AppBaseWrapper extends BaseWrapper {
    public AppBaseWrapper(ConstraintSolverBase constraintSolver) {
        super(constraintSolver);
    }
}
