package androidx.camera.camera2.internal;

import android.content.Context;

/**
 * Stand-in for camera2's ImageCaptureConfigProvider, which gives the image capture use case its
 * camera's configuration.
 */
public final class ImageCaptureConfigProvider {
    public final Context context;

    public ImageCaptureConfigProvider(Context context) {
        this.context = context;
    }
}
