/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a target
 * object and a kind, and run casts the target to the type that kind expects and performs one step
 * on it. The kinds cover a ModalDialog step, drawable and view-state refreshes, and an auto-scroll
 * loop that reposts itself each animation frame. They also cover data-binding rebinds,
 * process-level pause and stop events, a blocking reference-queue drain and delivery of an async
 * result to listeners. A target of the wrong type for its kind fails with ClassCastException.
 */
package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;
import androidx.lifecycle.Lifecycle;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 14 are handled explicitly, and every other value
     * treats the target as a NotificationSource86.
     */
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object sendMessage = this.target;
        switch (kind) {
            case 0:
                // Only an IllegalStateException carrying exactly this state-loss message is
                // swallowed. Any other message is rethrown.
                try {
                    ModalDialog.access$001((ModalDialog) sendMessage);
                } catch (IllegalStateException e) {
                    String msg = "Can not perform this action after onSaveInstanceState";
                    if (!TextUtils.equals(e.getMessage(), msg)) {
                        throw e;
                    }
                }
                break;
            case 1:
                FinishHandler finishSeq = (FinishHandler) sendMessage;
                // Running is set before invalidateSelf, so the redraw it requests already sees the
                // running state.
                finishSeq.setRunning(true);
                finishSeq.invalidateSelf();
                break;
            case 2:
                DropDownListBase listBase = (DropDownListBase) sendMessage;
                // pendingPressed is cleared first, so drawableStateChanged recomputes the state
                // without it.
                listBase.pendingPressed = null;
                listBase.drawableStateChanged();
                break;
            case 3: {
                AnimatorControl animatorControl = ((HeaderHost) sendMessage).headerView;
                if (animatorControl != null) {
                    android.animation.Animator animator = animatorControl.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                }
                break;
            }
            case 4: {
                ControlCallback0 controlCallback = (ControlCallback0) sendMessage;
                if (controlCallback.running) {
                    // On the first frame only, starts the progress clock. The start and last-frame
                    // times are set to now, and endTime -1 fails the endTime > 0 test below, so
                    // the loop cannot count as finished yet.
                    if (controlCallback.first) {
                        controlCallback.first = false;
                        TransitionProgress scroller = controlCallback.progress;
                        long h = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = h;
                        scroller.endTime = -1L;
                        scroller.elapsedTime = h;
                        scroller.finalValue = 0.5f;
                    }
                    TransitionProgress scroller2 = controlCallback.progress;
                    // finished once the ramp-down after the stop time has elapsed
                    boolean finished = scroller2.endTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller2.endTime + scroller2.activeDuration;
                    // The loop continues while it is not finished and isActive holds. Otherwise
                    // running is cleared and nothing is reposted, which ends the loop.
                    if (!finished && controlCallback.isActive()) {
                        // When needsCancel is set, a single ACTION_CANCEL goes to the target view,
                        // so it ends its current touch handling before scrolling begins.
                        if (controlCallback.needsCancel) {
                            controlCallback.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            controlCallback.targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // An elapsedTime of 0 means the progress clock was never started, so no
                        // frame delta can be computed.
                        if (scroller2.elapsedTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long j = AnimationUtils.currentAnimationTimeMillis();
                        float f = scroller2.getProgress(j);
                        long elapsed = j - scroller2.elapsedTime;
                        scroller2.elapsedTime = j;
                        // The factor 4f - 4f² is 0 at f = 0 and at f = 1 and peaks at 1 when f =
                        // 0.5. A 16 ms frame with middleValue 10 therefore scrolls 160 pixels at
                        // the midpoint. The int cast truncates toward zero.
                        int i3 = (int) (elapsed * (f * 4.0f + -4.0f * f * f) * scroller2.middleValue);
                        controlCallback.drdownListView.scrollListBy(i3);
                        View targetView = controlCallback.targetView;
                        WeakHashMap map = ViewRegistry.viewMap;
                        // Reposting on the next animation frame advances the scroll by one step
                        // per frame.
                        targetView.postOnAnimation(this);
                    } else {
                        controlCallback.running = false;
                    }
                }
                break;
            }
            case 5:
                ((ScrollPositionHolder) sendMessage).setPosition(0);
                break;
            case 6:
                synchronized (this) {
                    ((DataBindingBase) sendMessage).valid = false;
                }
                while (true) {
                    // Drains every queued reference without blocking. Only CleanupRef entries get
                    // cleanup; any other entry is discarded.
                    Reference poll = DataBindingBase.referenceQueue.poll();
                    if (poll == null) {
                        break;
                    } else if (poll instanceof CleanupRef) {
                        ((CleanupRef) poll).cleanup();
                    }
                }
                // A detached root leaves the rebind to the attach listener. Removing the listener
                // before adding it keeps it registered only once.
                if (!((DataBindingBase) sendMessage).root.isAttachedToWindow()) {
                    ((DataBindingBase) sendMessage).root.removeOnAttachStateChangeListener(DataBindingBase.attachListener);
                    ((DataBindingBase) sendMessage).root.addOnAttachStateChangeListener(DataBindingBase.attachListener);
                } else {
                    ((DataBindingBase) sendMessage).rebindNow();
                }
                break;
            case 7: {
                FieldChangeTarget changeTarget = (FieldChangeTarget) sendMessage;
                Object pending;
                // The pending value is swapped for the NO_VALUE sentinel under the lock, and
                // dispatch runs outside it. A value set during dispatch is therefore kept for the
                // next run.
                synchronized (changeTarget.lock) {
                    pending = changeTarget.pending;
                    changeTarget.pending = FieldChangeTarget.NO_VALUE;
                }
                changeTarget.dispatch(pending);
                break;
            }
            case 8:
                ActivityLifecycleTracker processLifecycleOwner = (ActivityLifecycleTracker) sendMessage;
                // With no resumed activity, ON_PAUSE is emitted. ON_STOP follows only when nothing
                // is started and the pause has happened, so a stop is never emitted before a
                // pause.
                if (processLifecycleOwner.resumedCount == 0) {
                    processLifecycleOwner.isPaused = true;
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCount == 0 && processLifecycleOwner.isPaused) {
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.isFirstRun = true;
                }
                break;
            case 9:
                DisplayBase displayBase = (DisplayBase) sendMessage;
                displayBase.setMode(0);
                displayBase.applyMode(displayBase.getEventIcon());
                break;
            case 10:
                FrameGroupListener bottomSheetListener = (FrameGroupListener) sendMessage;
                bottomSheetListener.isReset = false;
                bottomSheetListener.emitReset();
                break;
            case 11:
                notifyResult();
                break;
            case 12:
                PreviewBase previewBase = (PreviewBase) sendMessage;
                previewBase.listener.notifyUpdate(previewBase);
                break;
            case 13: {
                ResourceCache lruResourceCache = (ResourceCache) sendMessage;
                // queue.remove blocks until a reference is enqueued, so this kind occupies its
                // thread until interrupted. On interruption it restores the interrupt flag and
                // returns.
                while (true) {
                    try {
                        while (true) {
                            lruResourceCache.onEntryCleared((OwnedWeakReference) lruResourceCache.queue.remove());
                        }
                    } catch (InterruptedException e2) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 14:
                // Catches only Exception, so an Error from the task still propagates. Failures are
                // logged under the tag Executor.
                try {
                    ((Runnable) sendMessage).run();
                } catch (Exception e3) {
                    android.util.Log.e("Executor", "task failed", e3);
                }
                break;
            default:
                ((NotificationSource86) sendMessage).restart();
                break;
        }
    }

    /**
     * Returns early while no result is set. A null value counts as failure, even when the error is
     * also null.
     */
    private void notifyResult() {
        if (((CallableTask) this.target).result == null) {
            return;
        }

        OperationResult operationResult = ((CallableTask) this.target).result;

        Object obj = operationResult.value;
        if (obj == null) {
            Throwable th = operationResult.error;
            CallableTask asyncTask7 = (CallableTask) this.target;
            synchronized (asyncTask7) {
                // Listeners are copied and then called while holding the task's lock. Changes to
                // the listener collection made during a callback do not affect this pass.
                ArrayList arrayList = new ArrayList(asyncTask7.pendingListeners);
                if (arrayList.isEmpty()) {
                    // With no failure listener, the warning is logged only while its message is
                    // absent from the shared set. Adding the message suppresses repeats.
                    HashSet set = LoggedWarnings.messages;
                    if (!set.contains("Lottie encountered an error but no failure listener was added:")) {
                        set.add("Lottie encountered an error but no failure listener was added:");
                        android.util.Log.w("Lottie", "Lottie encountered an error but no failure listener was added:", th);
                    }
                } else {
                    for (Object item : arrayList) {
                        Callback2 failureListener = (Callback2) item;
                        failureListener.onResult(th);
                    }
                }
            }
            return;
        }

        CallableTask asyncTask72 = (CallableTask) this.target;
        synchronized (asyncTask72) {
            // Each success listener receives the value, in list order.
            ArrayList arrayList = new ArrayList(asyncTask72.listeners);
            for (Object next : arrayList) {
                Callback2 successListener = (Callback2) next;
                successListener.onResult(obj);
            }
        }
    }
}
