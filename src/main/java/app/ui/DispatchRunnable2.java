/*
 * Runs one of several deferred actions, chosen by an integer type code, and casts the stored
 * target to the type that code expects. Code 0 finishes a fragment's pending animation, code 2
 * forwards a dialog dismissal, code 3 flushes pending registry work, and any unlisted code
 * dispatches the target list.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AnimationEndListener2 listener = (AnimationEndListener2) this.target;
                // Acts only while an animation is still recorded. The record is cleared before the
                // end action runs, so a later run finds null and does nothing.
                if (listener.host.getAnimatingAway() != null) {
                    Fragment host = listener.host;
                    host.setAnimatingAway(null);
                    listener.endAction.onAnimationEnd(host, listener.completion);
                }
                return;
            case 1:
                ErrorTarget errorTarget = (ErrorTarget) this.target;
                throw null;
            case 2:
                DialogFragmentBase dialogFragment = (DialogFragmentBase) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 3:
                ((FragmentRegistry) this.target).executePending(true);
                return;
            default:
                ListAdapterHelper.dispatch(4, (ArrayList) this.target);
                return;
        }
    }
}
