/*
 * Callback interface with one method that receives a DispatchEvent.
 */
package app.ui;

public interface DispatchListener {
    void onDispatch(DispatchEvent dispatchEvent);
}
