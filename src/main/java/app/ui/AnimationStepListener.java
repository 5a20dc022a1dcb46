package app.ui;

import android.view.View;

/**
 * A listener of a view animation's steps (core's ViewPropertyAnimatorListenerAdapter under other
 * step names): run, onClick and next; a step a listener does not take does nothing.
 */
public abstract class AnimationStepListener implements Runnable, View.OnClickListener {
    @Override
    public void onClick(View view) {
    }

    public void next() {
    }
}
