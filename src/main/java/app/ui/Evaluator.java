/*
 * A callback that turns a context, a target Drawable2, a touch value and a level delta into a
 * Drawable2.
 */
package app.ui;

public interface Evaluator extends ItemWrapper {
    Drawable2 evaluate(android.content.Context c, Drawable2 target, int touch, int deltaLevel);
}
