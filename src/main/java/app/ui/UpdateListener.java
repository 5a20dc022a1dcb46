/*
 * Single-method callback whose onUpdate receives an AnimatedView argument.
 */
package app.ui;

public interface UpdateListener {
    void onUpdate(AnimatedView animator);
}
