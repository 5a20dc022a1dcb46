/*
 * A callback interface with one method, tryRemove, which takes no arguments.
 */
package app.ui;

public interface OnEventListener {
    void tryRemove();
}
