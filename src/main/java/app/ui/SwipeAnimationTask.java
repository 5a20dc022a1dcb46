/*
 * Runs one of several deferred UI actions on a HomeFragment, chosen by step. The actions are:
 * relayout the summary and then adjust the sheet peek, start a motion transition, adjust the peek
 * directly, or advance the banner pager one page with an animated fake drag. Every step reads the
 * fragment's binding and fails through AppUtils.throwUninitialized when the binding is null.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpoint.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class SwipeAnimationTask implements Runnable {
    /**
     * 0 relayouts, 1 starts the transition, 2 to 4 adjust the peek, and any other value advances
     * the banner.
     */
    public final int step;
    public final HomeFragment target;

    public SwipeAnimationTask(HomeFragment homeFragment, int i) {
        this.step = i;
        this.target = homeFragment;
    }

    /**
     * Each case checks the fragment reference, then rereads the binding before each use instead of
     * keeping it.
     */
    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                HomeFragment homeFragment = this.target;
                boolean z = HomeFragment.sHomeShown;
                AppUtils.checkParameterNotNull(homeFragment, "this$0");
                AuthScreenBinding fragmentChargeBinding = homeFragment.binding;
                if (fragmentChargeBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // Layout is requested first and the peek adjustment is posted after it, so step 2
                // runs in a later main-thread message rather than inside this one.
                fragmentChargeBinding.summaryLayout.requestLayout();
                AuthScreenBinding fragmentChargeBinding2 = homeFragment.binding;
                if (fragmentChargeBinding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                fragmentChargeBinding2.summaryLayout.post(new SwipeAnimationTask(homeFragment, 2));
                return;
            case 1:
                HomeFragment homeFragment2 = this.target;
                boolean z2 = HomeFragment.sHomeShown;
                AppUtils.checkParameterNotNull(homeFragment2, "this$0");
                AuthScreenBinding fragmentChargeBinding3 = homeFragment2.binding;
                if (fragmentChargeBinding3 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // The listener is installed before the transition is chosen and run, so it can
                // observe that transition's completion.
                fragmentChargeBinding3.motionLayout.setTransitionListener(new TransitionCompletionListener(homeFragment2, 1));
                AuthScreenBinding fragmentChargeBinding4 = homeFragment2.binding;
                if (fragmentChargeBinding4 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                fragmentChargeBinding4.motionLayout.setTransition(R.id.fade_in_google_pay_view_before_animation);
                AuthScreenBinding fragmentChargeBinding5 = homeFragment2.binding;
                if (fragmentChargeBinding5 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // transitionToEnd animates from the selected transition's start state to its end
                // state.
                fragmentChargeBinding5.motionLayout.transitionToEnd();
                return;
            case 2:
                HomeFragment homeFragment4 = this.target;
                boolean z4 = HomeFragment.sHomeShown;
                AppUtils.checkParameterNotNull(homeFragment4, "this$0");
                homeFragment4.adjustSheetPeek();
                return;
            // Steps 2, 3 and 4 do the same thing.
            case 3:
                HomeFragment homeFragment5 = this.target;
                boolean z5 = HomeFragment.sHomeShown;
                AppUtils.checkParameterNotNull(homeFragment5, "this$0");
                homeFragment5.adjustSheetPeek();
                return;
            case 4:
                HomeFragment homeFragment6 = this.target;
                boolean z6 = HomeFragment.sHomeShown;
                AppUtils.checkParameterNotNull(homeFragment6, "this$0");
                homeFragment6.adjustSheetPeek();
                return;
            default:
                HomeFragment homeFragment3 = this.target;
                int i3 = MainThreadTimerTask.TASK_TYPE_DEFAULT;
                AppUtils.checkParameterNotNull(homeFragment3, "this$0");
                // Without a counter, this step does nothing.
                AtomicInteger atomicInteger = homeFragment3.requestCodeCounter;
                if (atomicInteger == null) return;
                atomicInteger.getAndIncrement();
                // Wraps the banner index: with bannerCount 3, index 2 becomes 3 and resets to 0;
                // with a bannerCount of 0 or less, it always resets.
                if (atomicInteger.get() >= homeFragment3.bannerCount) {
                    atomicInteger.set(0);
                }
                // Animated values run from 0 to the pager's width in pixels, one page, over 400 ms
                // with ease-in-out. SmoothScrollListener receives each value, and AnimatorCallback
                // receives the lifecycle events.
                int[] iArr = new int[2];
                iArr[0] = 0;
                AuthScreenBinding fragmentChargeBinding7 = homeFragment3.binding;
                if (fragmentChargeBinding7 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                iArr[1] = fragmentChargeBinding7.recyclerView.getWidth();
                ValueAnimator ofInt = ValueAnimator.ofInt(iArr);
                ofInt.addListener(new AnimatorCallback(homeFragment3, 1));
                ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                ofInt.addUpdateListener(new SmoothScrollListener(homeFragment3));
                ofInt.setDuration(400L);
                AuthScreenBinding fragmentChargeBinding8 = homeFragment3.binding;
                if (fragmentChargeBinding8 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // Unless the pager is already being dragged, a fake drag starts: the pager resets
                // its velocity tracker, stops any running scroll and feeds a synthetic down event at
                // time now and position 0,0, giving later movement (SmoothScrollListener) a
                // baseline.
                ViewPager2 pager = fragmentChargeBinding8.recyclerView;
                if (pager.getScrollState() != ViewPager2.SCROLL_STATE_DRAGGING) {
                    pager.beginFakeDrag();
                }
                // Started only after the drag state is set up, so no update arrives before
                // beginFakeDrag.
                ofInt.start();
                return;
        }
    }
}
