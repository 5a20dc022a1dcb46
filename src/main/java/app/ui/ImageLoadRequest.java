/*
 * Carries the settings of one image load for an Activity: target size, scale type, a line limit
 * and a title, all fixed at construction, plus mutable fields for load state, cancellation,
 * completion callback, label and the resulting bitmap.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageLoadRequest implements ImageTask {
    public final int width;
    public final int height;
    public final ImageView.ScaleType scaleType;
    public final Activity activity;

    public final int maxLines;
    public final String title;

    public boolean isLoaded;
    public boolean isCancelled = false;
    public ImageShareRequest loadState;
    public Runnable onComplete;
    public String label;
    public Bitmap bitmap;

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final BrowserResolver EMPTY_SPEC = new BrowserResolver(2);

    public ImageLoadRequest(Activity activity, int width, int height, ImageView.ScaleType scaleType, int maxLines, String title) {
        this.activity = activity;
        this.scaleType = scaleType;
        this.width = width;
        this.height = height;
        this.title = title;
        this.maxLines = maxLines;
    }

}
