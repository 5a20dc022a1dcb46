/*
 * Drives a state-list drawable that can animate between states. On each state change it picks the
 * first child whose state set matches, falling back to the wildcard entry. If the shared
 * AnimatedSelectorState holds a transition between the old and new entries' ids, it shows that
 * transition's drawable and runs it through an AppUtils controller. The fields animation,
 * previousStateId and currentStateId describe the transition in flight and are cleared together.
 * jumpToCurrentState and setVisible end or restart that transition, and mutate touches the shared
 * state once before any per-instance change.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public final class AnimatedSelectorDrawable extends StateDrawable implements ConfigMarker {
    public AnimatedSelectorState constantState;
    public AppUtils animation;
    public boolean mutated;
    /**
     * Child index the running transition ends on, or -1 when none runs; jumpToCurrentState selects
     * it when cutting the animation short.
     */
    public int currentStateId = -1;
    /**
     * Child index the running transition started from, or -1; a state change back to it reverses
     * the transition instead of starting a new one.
     */
    public int previousStateId = -1;

    /**
     * Builds a new AnimatedSelectorState from the given one with this drawable as owner, then
     * applies the current state and jumps to its end, so a new drawable shows its resting image
     * rather than a transition.
     */
    public AnimatedSelectorDrawable(AnimatedSelectorState animatedSelectorState, Resources resources) {
        setConstantState(new AnimatedSelectorState(animatedSelectorState, this, resources));
        onStateChange(getState());
        jumpToCurrentState();
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void jumpToCurrentState() {
        super.jumpToCurrentState();
        // Acts only when a transition is running: it stops it, selects the destination state's
        // child directly and clears the transition bookkeeping.
        AppUtils animationHandle = this.animation;
        if (animationHandle != null) {
            animationHandle.stop2();
            this.animation = null;
            selectDrawable(this.currentStateId);
            this.currentStateId = -1;
            this.previousStateId = -1;
        }
    }

    @Override
    public final Drawable mutate() {
        // The mutated flag makes the shared state get mutated only once; later calls just return
        // this.
        if (!this.mutated) {
            super.mutate();
            this.constantState.mutateState();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean changed = false;
        AnimatedSelectorState animatedSelectorState = this.constantState;
        int[][] stateSets = animatedSelectorState.stateSets;
        int stateCount = animatedSelectorState.stateCount;
        // Linear search takes the first entry whose state set matches, so entry order decides
        // priority; -1 means nothing matched.
        int targetIndex = 0;
        while (true) {
            if (targetIndex >= stateCount) {
                targetIndex = -1;
                break;
            } else if (StateSet.stateSetMatches(stateSets[targetIndex], stateSet)) {
                break;
            } else {
                targetIndex++;
            }
        }
        if (targetIndex < 0) {
            // Fall back to the entry that matches any state
            int[] wildCard = StateSet.WILD_CARD;
            int[][] wildCardSets = this.constantState.stateSets;
            int wildCardCount = this.constantState.stateCount;
            int wildCardIndex = 0;
            while (true) {
                if (wildCardIndex >= wildCardCount) {
                    wildCardIndex = -1;
                    break;
                } else if (StateSet.stateSetMatches(wildCardSets[wildCardIndex], wildCard)) {
                    break;
                } else {
                    wildCardIndex++;
                }
            }
            // If no entry matches the wildcard either, targetIndex stays -1.
            targetIndex = wildCardIndex;
        }
        int fromIndex = this.currentIndex;
        if (targetIndex != fromIndex) {
            boolean handled = false;
            AppUtils animationHandle = this.animation;
            if (animationHandle != null && targetIndex == this.currentStateId) {
                // The running transition already leads to the requested state
                handled = true;
            } else if (animationHandle != null && targetIndex == this.previousStateId && animationHandle.isReversible()) {
                // Reversing swaps origin and destination: a transition from index 2 to 5, reversed
                // when the state returns to 2, leaves currentStateId 2 and previousStateId 5.
                animationHandle.reverse();
                this.currentStateId = this.previousStateId;
                this.previousStateId = targetIndex;
                handled = true;
            } else {
                if (animationHandle != null) {
                    // An interrupted transition counts as having arrived at its destination, so
                    // the next transition is looked up from there.
                    fromIndex = this.currentStateId;
                    animationHandle.stop2();
                }
                this.animation = null;
                this.previousStateId = -1;
                this.currentStateId = -1;
                AnimatedSelectorState animatedSelectorState2 = this.constantState;
                // frameIdMap turns child indices into ids. A negative or unmapped index gives 0,
                // and a 0 on either side skips the transition lookup, so the change becomes a
                // plain switch.
                int fromId = fromIndex < 0 ? 0 : (Integer) animatedSelectorState2.frameIdMap.getOrDefault(fromIndex, 0);
                int toId = targetIndex < 0 ? 0 : (Integer) animatedSelectorState2.frameIdMap.getOrDefault(targetIndex, 0);
                if (toId != 0 && fromId != 0) {
                    int invalidId = AnimatedSelectorState.INVALID_ID;
                    // Transition key: source id in the high half, target id in the low half
                    long transitionKey = ((long) fromId << 32) | toId;
                    // Casting to int keeps the low 32 bits of the stored value, which hold the
                    // transition's child index; the default -1 means there is no transition. For
                    // example, ids 3 and 5 give key 3 << 32 | 5 = 12884901893.
                    int transitionIndex = (int) ((Long) animatedSelectorState2.transitions.getOrDefault(transitionKey, -1L)).longValue();
                    if (transitionIndex >= 0) {
                        // Bit 33 (8589934592 = 1L << 33) of the stored value becomes the third
                        // argument of AnimationDrawableHandle; bit 32 (4294967296 = 1L << 32) is
                        // read below as its second.
                        boolean hasReversibleFlag = (((Long) animatedSelectorState2.transitions.getOrDefault(transitionKey, -1L)).longValue() & 8589934592L) != 0;
                        selectDrawable(transitionIndex);
                        Drawable transitionDrawable = this.currentDrawable;
                        AppUtils animatableController = null;
                        // The controller type follows the transition child's class. A child of
                        // none of these three types gets no controller, so the target child is
                        // then selected directly.
                        if (transitionDrawable instanceof AnimationDrawable) {
                            animatableController = new AnimationDrawableHandle((AnimationDrawable) transitionDrawable, (((Long) animatedSelectorState2.transitions.getOrDefault(transitionKey, -1L)).longValue() & 4294967296L) != 0, hasReversibleFlag);
                        } else if (transitionDrawable instanceof AnimatedVectorLike) {
                            animatableController = new AnimatableController((AnimatedVectorLike) transitionDrawable, 1);
                        } else if (transitionDrawable instanceof Animatable) {
                            animatableController = new AnimatableController((Animatable) transitionDrawable, 0);
                        }
                        if (animatableController != null) {
                            animatableController.start2();
                            this.animation = animatableController;
                            // Recording both ends lets a later state change keep or reverse this
                            // transition.
                            this.previousStateId = fromIndex;
                            this.currentStateId = targetIndex;
                            handled = true;
                        }
                    }
                }
            }
            // When no transition handled the change, the target child is selected directly, and a
            // change is reported only if selectDrawable returns true.
            if (handled || selectDrawable(targetIndex)) {
                changed = true;
            }
        }
        Drawable drawable = this.currentDrawable;
        // The non-short-circuit | makes sure the selected child always receives the new state set,
        // even when the selection already changed.
        return drawable != null ? drawable.setState(stateSet) | changed : changed;
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // Reacts only when visibility changed or a restart was requested: becoming visible
        // restarts the transition, and becoming hidden jumps to its end.
        boolean changed = super.setVisible(visible, restart);
        AppUtils animationHandle = this.animation;
        if (animationHandle != null && (changed || restart)) {
            if (visible) {
                animationHandle.start2();
            } else {
                jumpToCurrentState();
            }
        }
        return changed;
    }

    @Override
    public final void setConstantState(AnimatedSelectorState animatedSelectorState) {
        // The new state becomes the container state, and the child at the current index is
        // re-fetched from it so currentDrawable belongs to that state.
        this.containerState = animatedSelectorState;
        int index = this.currentIndex;
        if (index >= 0) {
            Drawable drawable = animatedSelectorState.getChild(index);
            this.currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        // lastDrawable is cleared, so this field keeps no drawable from the previous state.
        this.lastDrawable = null;
        // Keeps the base-class selectorState and this class's constantState pointing at the same
        // object as containerState.
        if (animatedSelectorState instanceof SelectorState) {
            this.selectorState = animatedSelectorState;
        }
        if (animatedSelectorState instanceof AnimatedSelectorState) {
            this.constantState = animatedSelectorState;
        }
    }
}
