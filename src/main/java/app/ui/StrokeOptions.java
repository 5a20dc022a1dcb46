/*
 * Holds the numeric and Paint settings of a stroke, together with start and end GenericWorker
 * objects whose colours follow drawable state, behind plain getters and setters. Drawable state
 * changes are forwarded to both workers, and the style reports itself as stateful if either
 * worker's colour is.
 */
package app.ui;

/**
 * Lists three option strings, YES, NO and ONE_PLUS, in that order.
 */
public interface StrokeOptions {
    public static final String[] OPTIONS = {"YES", "NO", "ONE_PLUS"};
}
