package androidx.camera.camera2.internal;

import android.content.Context;

/**
 * Stand-in for camera2's PreviewConfigProvider, which gives the preview use case its camera's
 * configuration.
 */
public final class PreviewConfigProvider {
    public final Context context;

    public PreviewConfigProvider(Context context) {
        this.context = context;
    }
}
