package app.ui;

/**
 * Base of the number notations (such as the compact notation) that a number format can use.
 */
public abstract class NumberFormatBase {
}
