/*
 * Holds three untyped references and a kind, so one Runnable type can serve several posted
 * callbacks. The constructor shown fits kinds 0 and 1. The default branch expects owner to be a
 * List of BaseRequest, target a BaseRequest and argument a ViewTransitionQueue.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import android.view.View;

import java.util.List;

/**
 * Deferred action: kinds 0 and 1 dispatch a view through an EndAction; other kinds finish a
 * queued animation operation.
 */
public final class PendingAction2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object argument;

    public PendingAction2(EndAction transitioner, Fragment animatedView, CancellationSignal dispatcher, int kind) {
        this.kind = kind;
        this.owner = transitioner;
        this.target = animatedView;
        this.argument = dispatcher;
    }

    @Override
    public final void run() {
        Object targetObj = this.target;
        Object ownerObj = this.owner;
        Object arg = this.argument;
        switch (this.kind) {
            case 0:
                ((EndAction) ownerObj).onAnimationEnd((Fragment) targetObj, (CancellationSignal) arg);
                break;
            case 1:
                ((EndAction) ownerObj).onAnimationEnd((Fragment) targetObj, (CancellationSignal) arg);
                break;
            default:
                List list = (List) ownerObj;
                BaseRequest operation = (BaseRequest) targetObj;
                // The contains check turns a second run, or a run after the operation has left the
                // list, into a no-op.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ViewTransitionQueue queue = (ViewTransitionQueue) arg;
                    View view = operation.fragment.mView;
                    int state = operation.kind;
                    // Operation kind 0 has no final state and throws. Kinds 1 to 4 map to cases 0
                    // to 3; for example, kind 3 becomes case 2 and makes the view INVISIBLE.
                    if (state == 0) {
                        throw null;
                    }
                    // Applies the final state of the operation to the fragment's view.
                    switch (state - 1) {
                        case 0:
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                            break;
                        case 1:
                            // This case detaches the view from the queue's container instead of
                            // changing its visibility.
                            queue.container.removeView(view);
                            break;
                        case 2:
                            view.setVisibility(4);
                            break;
                        case 3:
                            // 8 is View.GONE, so the view also takes no layout space.
                            view.setVisibility(8);
                            break;
                    }
                }
                break;
        }
    }
}
