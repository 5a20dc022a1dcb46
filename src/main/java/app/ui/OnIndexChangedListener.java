/*
 * Callback interface notified with an int index when that index changes.
 */
package app.ui;

public interface OnIndexChangedListener {
    void onIndexChanged(int i);
}
