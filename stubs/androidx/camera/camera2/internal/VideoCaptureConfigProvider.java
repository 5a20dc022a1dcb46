package androidx.camera.camera2.internal;

import android.content.Context;

/**
 * Stand-in for camera2's VideoCaptureConfigProvider, which gives the video capture use case its
 * camera's configuration.
 */
public final class VideoCaptureConfigProvider {
    public final Context context;

    public VideoCaptureConfigProvider(Context context) {
        this.context = context;
    }
}
