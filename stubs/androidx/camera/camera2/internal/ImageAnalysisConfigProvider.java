package androidx.camera.camera2.internal;

import android.content.Context;

/**
 * Stand-in for camera2's ImageAnalysisConfigProvider, which gives the image analysis use case its
 * camera's configuration.
 */
public final class ImageAnalysisConfigProvider {
    public final Context context;

    public ImageAnalysisConfigProvider(Context context) {
        this.context = context;
    }
}
