/*
 * Animation interpolator that applies the ease-out quintic curve (f-1)^5+1 for every easingType.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int easingType;

    public EaseOutQuintInterpolator(int i) {
        this.easingType = i;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.easingType) {
            default:
                // Example: f=0.5 gives f2=-0.5 and (-0.5)^5=-0.03125, so the result is 0.96875;
                // f=0 maps to 0 and f=1 to 1.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
