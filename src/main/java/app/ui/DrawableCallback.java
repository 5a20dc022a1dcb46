/*
 * A Glide custom target that receives a loaded resource, where the index fixed at construction
 * picks the branch in onResourceReady.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableCallback extends CustomTarget {
    public final int idx;

    public DrawableCallback(int i) {
        this.idx = i;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Both branches cast the resource to Drawable, so a resource of any other type makes
        // either branch throw ClassCastException.
        switch (this.idx) {
            case 0:
                Drawable drawable = (Drawable) obj;
                return;
            default:
                Drawable drawable2 = (Drawable) obj;
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
