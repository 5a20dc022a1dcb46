/*
 * Animates the spinner alpha of a list binding linearly between two integer values.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FadeAnimation extends Animation {
    public final ListBinding owner;
    public final int startAlpha;
    public final int endAlpha;

    public FadeAnimation(ListBinding listBinding, int i, int i2) {
        this.owner = listBinding;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        // Alpha is interpolated from the progress fraction. With start 0, end 255 and fraction 0.5
        // the value is 127.5, which the int cast truncates to 127.
        this.owner.spinner.setAlpha((int) ((this.endAlpha - this.startAlpha) * f + this.startAlpha));
    }
}
