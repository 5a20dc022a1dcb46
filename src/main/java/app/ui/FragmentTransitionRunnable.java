/*
 * Deferred step of a fragment transition that, when run, gathers shared-element views, configures
 * the two fragments and retargets the transition. All inputs are captured in the constructor. run
 * works in a fixed order: collect views, configure the fragments, then add targets and the
 * epicenter, so the target list already holds the shared views when addTargets receives it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class FragmentTransitionRunnable implements Runnable {
    public final TransitionImpl impl;
    public final MapStore inFragment;
    public final Object transition;
    public final TransitionCallback callback;
    public final ArrayList transitionViews;
    public final View view;
    public final Fragment startState;
    public final Fragment endState;
    public final boolean isReverse;
    public final ArrayList sharedElements;
    public final Object enterTransition;
    public final Rect epicenter;

    public FragmentTransitionRunnable(TransitionImpl transitionImpl, MapStore mapStore, Object transition, TransitionCallback transitionCallback, ArrayList arrayList, View view, Fragment animatedView, Fragment animatedView2, boolean isReverse, ArrayList arrayList2, Object enterTransition, Rect rect) {
        this.impl = transitionImpl;
        this.inFragment = mapStore;
        this.transition = transition;
        this.callback = transitionCallback;
        this.transitionViews = arrayList;
        this.view = view;
        this.startState = animatedView;
        this.endState = animatedView2;
        this.isReverse = isReverse;
        this.sharedElements = arrayList2;
        this.enterTransition = enterTransition;
        this.epicenter = rect;
    }

    @Override
    public final void run() {
        // Shared views found by the helper are added to transitionViews together with the captured
        // view. When the helper returns null, neither is added, so the captured view is not
        // targeted either.
        MapStore findSharedElements = ListAdapterHelper.findSharedElements(this.impl, this.inFragment, this.transition, this.callback);
        if (findSharedElements != null) {
            this.transitionViews.addAll(findSharedElements.values());
            this.transitionViews.add(this.view);
        }
        ListAdapterHelper.configureFragments(this.startState, this.endState, this.isReverse);
        Object obj = this.transition;
        // Without a transition object, targets and epicenter are skipped, although the fragments
        // were still configured above.
        if (obj != null) {
            this.impl.addTargets(obj, this.sharedElements, this.transitionViews);
            View epicenterView = ListAdapterHelper.getEpicenterView(findSharedElements, this.callback, this.enterTransition, this.isReverse);
            // The epicenter rect is set only when the helper picks a view.
            if (epicenterView != null) {
                TransitionImpl.setEpicenterRect(epicenterView, this.epicenter);
            }
        }
    }
}
