/*
 * Two callbacks, onStart and onStop, that take no arguments and return nothing.
 */
package app.ui;

public interface StateCallback {

    void onStart();

    void onStop();

}
