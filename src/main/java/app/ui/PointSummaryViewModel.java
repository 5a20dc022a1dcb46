/*
 * Subclass of AuthViewModel that adds no members, so it behaves exactly like its parent.
 */
package app.ui;

public final class PointSummaryViewModel extends AuthViewModel {
}
