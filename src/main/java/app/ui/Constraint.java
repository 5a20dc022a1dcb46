package app.ui;

/**
 * An item of the constraint solver's rows (ScreenState); taken by type alone.
 */
public interface Constraint {
}
