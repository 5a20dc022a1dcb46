package app.ui;

/**
 * A binding that handles the clicks its layout routes to it: OnCheckedChangeListener hands it the
 * number of the clicked view.
 */
public interface OnCheckedChangeCallback {

    void onObservableChanged(int index);
}
