/*
 * Deferred step that applies a transition between two fragments in the given direction. Then, if a
 * view was supplied, it sets that view's clip rectangle through BoundsHelper.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import android.graphics.Rect;
import android.view.View;

public final class ViewBoundsRunnable implements Runnable {
    public final View view;
    public final boolean reverse;
    public final BoundsHelper boundsHelper;
    public final Fragment startScene;
    public final Fragment endScene;
    public final Rect clipRect;

    public ViewBoundsRunnable(Fragment animatedView, Fragment animatedView2, boolean z, MapStore mapStore, View view2, BoundsHelper boundsHelper2, Rect rect) {
        this.startScene = animatedView;
        this.endScene = animatedView2;
        this.reverse = z;
        this.view = view2;
        this.boundsHelper = boundsHelper2;
        this.clipRect = rect;
    }

    @Override
    public final void run() {
        ListAdapterHelper.applyTransition(this.startScene, this.endScene, this.reverse);
        View view2 = this.view;
        if (view2 != null) {
            // Calling getClass on the helper throws NullPointerException if the helper is null.
            // This check runs before the static setClipRect call, which would not otherwise need
            // the instance.
            this.boundsHelper.getClass();
            BoundsHelper.setClipRect(view2, this.clipRect);
        }
    }
}
