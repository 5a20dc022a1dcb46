/*
 * Runnable that carries one of two deferred jobs, chosen by which constructor set kind. Kind 0
 * drives a fling: each animation frame it steps the behavior's OverScroller and scrolls the view.
 * When the scroller stops, it ends the scroll and settles any overscroll. Kind 1 runs a bundle
 * update under the state store's lock. Only if that returns true does it post a follow-up to the
 * handler and reset the callbacks obtained from the executor provider.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class DeferredTask3 implements Runnable {

    /**
     * The three fields change meaning with kind. They hold the behavior or the asset-pack
     * callback, the parent layout or the connectivity provider, and the target view or the bundle.
     */
    public final Object behaviorOrCallback;
    public final Object parentOrSource;
    public final Object viewOrBundle;
    public final int kind;

    public DeferredTask3(FlingBehavior saveStateFragment, CoordinatorLayout layout, View v) {
        kind = 0;
        behaviorOrCallback = saveStateFragment;
        parentOrSource = layout;
        viewOrBundle = v;
    }

    public DeferredTask3(ConnectivityStateProvider connectionFragment, Bundle bundle, AssetPackState callback) {
        kind = 1;
        parentOrSource = connectionFragment;
        viewOrBundle = bundle;
        behaviorOrCallback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                View view = (View) viewOrBundle;
                // A null view ends the job. A null scroller also ends it, without calling
                // onScrollEnd.
                if (view != null) {
                    FlingBehavior flingBehavior = (FlingBehavior) behaviorOrCallback;
                    OverScroller overScroller = flingBehavior.scroller;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            flingBehavior.scrollUnbounded((CoordinatorContainer) parentOrSource, view, flingBehavior.scroller.getCurrY());
                            // Reposting itself for the next animation frame repeats this step
                            // until computeScrollOffset returns false.
                            view.postOnAnimation(this);
                            return;
                        }
                        // Once settled, the behavior must be a ScrollHost and the view a
                        // FilterBinding, or these casts throw.
                        ScrollHost headerScrollBehavior = (ScrollHost) flingBehavior;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parentOrSource;
                        FilterBinding filterBinding = (FilterBinding) view;
                        headerScrollBehavior.onScrollEnd(coordinatorLayout, filterBinding);
                        if (filterBinding.isOverScrolled) {
                            filterBinding.setOverScrollState(filterBinding.getOverScrollTarget(ScrollHost.getOwner(coordinatorLayout)));
                        }
                    }

                    return;
                }
                return;
            default:
                ConnectivityStateProvider connectivityProvider = (ConnectivityStateProvider) parentOrSource;
                Bundle bundle = (Bundle) viewOrBundle;
                AssetPackState callback = (AssetPackState) behaviorOrCallback;
                SessionStore resultChannel = connectivityProvider.stateStore;
                // getClass() makes a null stateStore throw here, before the locked call runs.
                resultChannel.getClass();
                Boolean result = (Boolean) resultChannel.runLocked(new GenericWorker(2, resultChannel, bundle));
                // result is unboxed, so a null returned from the worker throws
                // NullPointerException.
                if (result) {
                    Handler handler = connectivityProvider.handler;
                    TaskRunnable2 drawPopup = new TaskRunnable2(connectivityProvider, callback, 10);
                    handler.post(drawPopup);
                    ((LayoutCallbacks) ((ExecutorProvider) connectivityProvider.executorProvider).get()).reset();
                }
                return;
        }
    }
}
