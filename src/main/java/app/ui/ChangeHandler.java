package app.ui;

/**
 * Told by a bound view that the user changed its value (text typed, box checked), so the binding
 * writes the new value back into the view model.
 */
public interface ChangeHandler {

    void dispatch();
}
