package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Where an image request delivers: it holds its request, reports its size to a size callback,
 * gets the load's start, failure, result and clearing, and follows the host's lifecycle.
 */
public interface ImageTarget {
    void setRequest(PendingRequest request);

    PendingRequest getRequest();

    void getSize(CardReadListener callback);

    void removeCallback(CardReadListener callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    void onStart();

    void onStop();

    void onDestroy();
}
