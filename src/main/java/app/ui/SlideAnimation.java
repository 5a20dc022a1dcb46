/*
 * Drives properties of a ListBinding from the animation's interpolated time, with mode choosing
 * which property moves. Modes 0 and 1 run progress forward and backward, and mode 3 fades alpha
 * in. Mode 2 slides the list's top offset toward a target while shrinking the spinner. Any other
 * mode holds progress at zero and fades alpha in.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SlideAnimation extends Animation {
    public final ListBinding target;
    public final int mode;

    public SlideAnimation(ListBinding target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        ListBinding view = this.target;
        switch (this.mode) {
            case 0:
                view.setProgress(interpolatedTime);
                return;
            case 1:
                view.setProgress(1.0F - interpolatedTime);
                return;
            case 2: {
                int scrollOffset = Math.abs(view.scrollOffset);
                int endOffset = view.maxOffset - scrollOffset;
                int startOffset = view.startOffset;
                // The offset is interpolated linearly from startOffset to maxOffset minus the
                // scroll distance, then made relative to the list's top; start 0, end 200, time
                // 0.5 and top 40 give 100 − 40 = 60.
                view.setTopOffset(startOffset + (int) ((endOffset - startOffset) * interpolatedTime) - view.listView.getTop());
                ProgressSpinnerDrawable spinner = view.spinner;
                float scale = 1.0F - interpolatedTime;
                SpinnerState state = spinner.state;
                // The spinner scale falls from 1 to 0 over the animation. It is written only when
                // it changes, but the drawable is invalidated on every frame.
                if (scale != state.scale) {
                    state.scale = scale;
                }

                spinner.invalidateSelf();
                return;
            }
            case 3:
                view.setAlphaValue(interpolatedTime);
                return;
            default:
                view.setProgress(-0.0F * interpolatedTime + 0.0F);
                view.setAlphaValue(interpolatedTime);
                return;
        }
    }
}
