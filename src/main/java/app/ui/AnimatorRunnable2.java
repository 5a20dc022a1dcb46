/*
 * Deferred task posted against a grid view, with two jobs chosen by mode. Mode 0 requests or
 * performs a layout when the view is attached and no layout is already requested. Any other mode
 * drains the item animator's pending queues: removals fade out at once, then moves, changes and
 * additions are scheduled so later phases wait for earlier ones. Last, it clears the
 * update-scheduled flag so the task can be posted again.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class AnimatorRunnable2 implements Runnable {

    public final int mode;

    public final GridAdapter target;

    public AnimatorRunnable2(GridAdapter gridAdapter, int mode) {
        this.mode = mode;
        this.target = gridAdapter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        GridAdapter gridAdapter = this.target;
        switch (mode) {
            case 0:
                // Skipped when detached or when a layout pass is already requested, since that
                // pass will do the work.
                if (gridAdapter.isAttached && !gridAdapter.isLayoutRequested()) {
                    // Without the needs-layout flag a plain request is enough; during a layout
                    // pass the work is deferred through pendingLayout instead of re-entering
                    // performLayout.
                    if (!gridAdapter.needsLayoutRun) {
                        gridAdapter.requestLayout();
                    } else if (gridAdapter.isInLayout) {
                        gridAdapter.pendingLayout = true;
                    } else {
                        gridAdapter.performLayout();
                    }
                }
                return;
            default:
                {
                    ItemAnimator itemAnimator = gridAdapter.itemAnimator;
                    if (itemAnimator != null) {
                        ItemAnimatorImpl animatorImpl = (ItemAnimatorImpl) itemAnimator;
                        ArrayList pendingRemovals = animatorImpl.pendingRemovals;
                        boolean hasRemovals = !pendingRemovals.isEmpty();
                        ArrayList pendingMoves = animatorImpl.pendingMoves;
                        boolean hasMoves = !pendingMoves.isEmpty();
                        ArrayList pendingChanges = animatorImpl.pendingChanges;
                        boolean hasChanges = !pendingChanges.isEmpty();
                        ArrayList pendingAdditions = animatorImpl.pendingAdditions;
                        boolean hasAdditions = !pendingAdditions.isEmpty();
                        // When all four queues are empty nothing is animated, but
                        // isUpdateScheduled is still reset below.
                        if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                            Iterator iterator = pendingRemovals.iterator();
                            long removeDuration;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // Read on each pass so removeDuration holds its value after the
                                // loop; later phases use it as their delay.
                                removeDuration = animatorImpl.removeDuration;
                                if (!hasNext) {
                                    break;
                                }
                                ViewHolder2 holder = (ViewHolder2) iterator.next();
                                View view = holder.itemView;
                                ViewPropertyAnimator animator = view.animate();
                                // Each holder is tracked in removeAnimations before its fade to
                                // alpha 0 starts; the listener gets the animator, holder and view.
                                animatorImpl.removeAnimations.add(holder);
                                animator.setDuration(removeDuration).alpha(0.0F)
                                        .setListener(new AnimatorListener(animatorImpl, holder, animator, view)).start();
                            }
                            // Cleared after the loop so the same holders are not faded again on a
                            // later run.
                            pendingRemovals.clear();
                            if (hasMoves) {
                                // Moves are copied into their own batch and registered in
                                // movesList before the queue is cleared, so the step keeps its
                                // list; step kind 0 handles moves.
                                ArrayList moves = new ArrayList<>();
                                moves.addAll(pendingMoves);
                                animatorImpl.movesList.add(moves);
                                pendingMoves.clear();
                                AnimationStep step = new AnimationStep(animatorImpl, moves, 0);
                                // With removals pending, the batch is posted on the first item's
                                // view after removeDuration so it starts once the fades end;
                                // otherwise it runs at once. The first element exists because
                                // hasMoves was true.
                                if (hasRemovals) {
                                    View view = ((MoveInfo) moves.get(0)).holder.itemView;
                                    WeakHashMap animators = ViewAnimations.animators;
                                    view.postOnAnimationDelayed(step, removeDuration);
                                } else {
                                    step.run();
                                }
                            }
                            if (hasChanges) {
                                ArrayList changes = new ArrayList<>();
                                changes.addAll(pendingChanges);
                                animatorImpl.changesList.add(changes);
                                pendingChanges.clear();
                                // Changes use step kind 1 and the same removal-delay rule, posted
                                // on the old holder's view.
                                AnimationStep step = new AnimationStep(animatorImpl, changes, 1);
                                if (hasRemovals) {
                                    View view = ((ItemChangeInfo) changes.get(0)).oldHolder.itemView;
                                    WeakHashMap animators = ViewAnimations.animators;
                                    view.postOnAnimationDelayed(step, removeDuration);
                                } else {
                                    step.run();
                                }
                            }
                            if (hasAdditions) {
                                ArrayList additions = new ArrayList<>();
                                additions.addAll(pendingAdditions);
                                animatorImpl.additionsList.add(additions);
                                pendingAdditions.clear();
                                AnimationStep step = new AnimationStep(animatorImpl, additions, 2);
                                // Additions start at once only when nothing else was pending.
                                if (!hasRemovals && !hasMoves && !hasChanges) {
                                    step.run();
                                } else {
                                    // Delay is removal time plus the longer of move and change
                                    // times. Example: removeDuration 120, moveDuration 250, no
                                    // changes gives max(250, 0) + 120 = 370.
                                    long removeDelay = !hasRemovals ? 0L : removeDuration;
                                    long totalDelay = Math.max(hasMoves ? animatorImpl.moveDuration : 0L,
                                            hasChanges ? animatorImpl.changeDuration : 0L) + removeDelay;
                                    View view = ((ViewHolder2) additions.get(0)).itemView;
                                    WeakHashMap animators = ViewAnimations.animators;
                                    view.postOnAnimationDelayed(step, totalDelay);
                                }
                            }
                        }
                    }
                    // Reset even when there is no animator, so a later update can post this task
                    // again.
                    gridAdapter.isUpdateScheduled = false;
                    return;
                }
        }
    }
}
