/*
 * Receives a decoded Bitmap and hands it on through a Handler. When the resource is ready it keeps
 * the bitmap and posts message 1, with this target as its object, for delivery at targetTime.
 * Glide drives it through setRequest, getSize and the load callbacks. The size it reports is
 * Integer.MIN_VALUE for both width and height, Glide's original-size value.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget implements ImageTarget {
    public Bitmap bitmap;
    public PendingRequest request;
    public final int width = Integer.MIN_VALUE;
    public final int height = Integer.MIN_VALUE;
    public final Handler handler;
    public final int index;
    public final long targetTime;

    public BitmapTarget(Handler handler, int index, long targetTime) {
        // The check runs on constants, so it gives the same result for every instance.
        if (!CollectionUtils2.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override // app.ui.ImageTarget
    public final PendingRequest getRequest() {
        return this.request;
    }

    @Override // app.ui.ImageTarget
    public final void getSize(CardReadListener cardReadListener) {
        ((PendingRequest) cardReadListener).onSizeReady(this.width, this.height);
    }

    @Override // app.ui.ImageTarget
    public final void onDestroy() {
    }

    @Override // app.ui.ImageTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // app.ui.ImageTarget
    public final void onLoadFailed(Drawable drawable) {
        // A failed load clears any earlier bitmap, and no message is posted.
        this.bitmap = null;
    }

    @Override // app.ui.ImageTarget
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override // app.ui.ImageTarget
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.bitmap = bitmap;
        Handler handler = this.handler;
        // Handler.sendMessageAtTime reads targetTime on the uptime clock. The receiver can read
        // bitmap and index from the target carried in the message.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }

    @Override // app.ui.ImageTarget
    public final void onStart() {
    }

    @Override // app.ui.ImageTarget
    public final void onStop() {
    }

    @Override // app.ui.ImageTarget
    public final void removeCallback(CardReadListener cardReadListener) {
    }

    @Override // app.ui.ImageTarget
    public final void setRequest(PendingRequest resource) {
        this.request = resource;
    }
}
