package app.ui;

import android.view.View;

/**
 * View-animation listener with overridable start and finish steps: the animation's start runs
 * startTask, its end runs finishTask; a cancel needs nothing more, since the end follows it.
 */
public abstract class AnimatorListenerBase implements TutorialCallbacks {
    public void startTask() {
    }

    public void finishTask() {
    }

    @Override
    public void onShow() {
        startTask();
    }

    @Override
    public void onDismiss() {
        finishTask();
    }

    @Override
    public void onClick(View view) {
    }
}
