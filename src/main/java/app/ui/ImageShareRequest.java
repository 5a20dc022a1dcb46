/*
 * Holds the inputs for sharing one bitmap (image, path, title, listener), an optional result
 * callback, and a ShareHandler built around this request.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public final class ImageShareRequest {

    /**
     * Initialized before the constructor body runs, so when ShareHandler receives this, the fields
     * below are still unset.
     */
    public final ShareHandler handler = new ShareHandler(this);

    public final Context context;

    public final Bitmap bitmap;

    public final String path;

    public final TransportEventBuilder listener;

    public final String title;

    public ShareResultCallback callback;

    public ImageShareRequest(
            Activity activity,
            Bitmap bitmap,
            String path,
            TransportEventBuilder listener,
            String title
    ) {
        // Keeps the application context rather than the activity passed in.
        this.context = activity.getApplicationContext();
        this.bitmap = bitmap;
        this.path = path;
        this.listener = listener;
        this.title = title;
    }
}
