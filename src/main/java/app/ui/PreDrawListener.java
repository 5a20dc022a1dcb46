package app.ui;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Waits for the view's pre-draw pass: once the view has a usable size, every waiting request is
 * told the size and the wait ends.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference sizeHelperRef;

    public PreDrawListener(ViewSizeHelper sizeHelper) {
        this.sizeHelperRef = new WeakReference(sizeHelper);
    }

    @Override
    public boolean onPreDraw() {
        ViewSizeHelper sizeHelper = (ViewSizeHelper) this.sizeHelperRef.get();
        if (sizeHelper == null || sizeHelper.pending.isEmpty()) {
            return true;
        }
        int width = sizeHelper.getTargetWidth();
        int height = sizeHelper.getTargetHeight();
        // A dimension is usable when positive or equal to Integer.MIN_VALUE (the original size).
        if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
            return true;
        }
        // A copy is walked, since a request told its size may remove itself from pending.
        for (Object callback : new ArrayList(sizeHelper.pending)) {
            ((PendingRequest) callback).onSizeReady(width, height);
        }
        ViewTreeObserver observer = sizeHelper.view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(sizeHelper.callback);
        }
        sizeHelper.callback = null;
        sizeHelper.pending.clear();
        return true;
    }
}
