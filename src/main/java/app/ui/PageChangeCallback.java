/*
 * Callback interface with a single onChanged method that takes no arguments.
 */
package app.ui;

public interface PageChangeCallback {
    void onChanged();
}
