/*
 * Starts and stops an Animatable through the AppUtils start2 and stop2 hooks, with the type code
 * choosing how each call is made.
 */
package app.ui;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatableController extends AppUtils {
    public final int type;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int type) {
        super(0);
        this.type = type;
        this.animatable = animatable;
    }

    @Override
    public final void start2() {
        // Type 0 calls the Animatable interface directly. Any other type casts to
        // AnimatedVectorDrawableCompat first, which throws ClassCastException if the object is not
        // one; stop2 splits the same way.
        switch (this.type) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop2() {
        switch (this.type) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).stop();
                return;
        }
    }
}
