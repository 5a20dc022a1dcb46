/*
 * One listener serving two jobs chosen by the constructor: kind 0 drives a TutorialState, kind 1 a
 * LoadingHolder's progress view. For kind 0, run fires the callbacks' onClick at most once per
 * cycle, and next counts steps until it reaches the last, then calls onDismiss, resets index and
 * done and clears running. For kind 1, index holds a visibility value; run shows the progress
 * view, and once onClick sets done, next stops applying that stored visibility.
 */
package app.ui;

import android.view.View;

public final class ViewStateTask extends AnimationStepListener {

    public final int kind;
    public final Object target;
    public boolean done;
    public int index;

    public ViewStateTask(LoadingHolder holder, int visibility) {
        done = false;
        kind = 1;
        target = holder;
        index = visibility;
    }

    public ViewStateTask(TutorialState state) {
        done = false;
        kind = 0;
        target = state;
        index = 0;
    }

    @Override
    public final void run() {
        int k = kind;
        Object t = target;
        switch (k) {
            case 0: {
                if (!done) {
                    done = true;
                    TutorialState state = (TutorialState) t;
                    if (state.callbacks != null) {
                        state.callbacks.onClick(null);
                    }
                }
                return;
            }
            default: {
                ((LoadingHolder) t).progress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                done = true;
            default:
                return;
        }
    }

    @Override
    public final void next() {
        int k = kind;
        Object t = target;
        switch (k) {
            case 0: {
                index++;
                TutorialState state = (TutorialState) t;
                // With 3 steps, the third next call raises index to 3, equal to the size, so the
                // tutorial ends.
                if (index == state.steps.size()) {
                    if (state.callbacks != null) {
                        state.callbacks.onDismiss();
                    }
                    index = 0;
                    done = false;
                    state.running = false;
                    return;
                }
                return;
            }
            default: {
                if (!done) {
                    ((LoadingHolder) t).progress.setVisibility(index);
                }
            }
        }
    }
}
