package app.ui;

/**
 * A way of showing a start image while a browser page loads; ImageLoadRequest is one.
 */
public interface ImageTask {
}
