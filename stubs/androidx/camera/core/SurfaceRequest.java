package androidx.camera.core;

import android.util.Size;

/** Stand-in for CameraX's SurfaceRequest: the camera asks the preview's provider for a surface of this size. */
public final class SurfaceRequest {
    private final Size resolution;
    private boolean cancelled;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** True once the camera no longer needs the surface (the preview was unbound). */
    public boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }
}
