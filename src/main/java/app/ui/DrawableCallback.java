/*
 * Receives resource-ready and cleared callbacks; idx, fixed at construction, picks a branch of
 * onResourceReady, and onCleared does nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableCallback implements ValueCallback2 {
    public final int idx;

    public DrawableCallback(int i) {
        this.idx = i;
    }

    @Override
    public final void onResourceReady(Object obj, Object model, Transition transition, LoadOrigin origin) {
        // Every branch casts the loaded object to Drawable, so a resource of any other type throws
        // ClassCastException here.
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
    public final void onCleared(Object obj, Transition transition) {
    }
}
