package androidx.camera.core;

import android.util.Size;

/**
 * Stand-in for CameraX's Preview: when bound to a camera it asks its surface provider for a
 * surface of the camera's frame size; unbinding cancels that request.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && getCamera() != null) {
            requestSurface();
        }
    }

    @Override
    public void bindToCamera(androidx.camera.core.impl.CameraInternal camera) {
        super.bindToCamera(camera);
        if (surfaceProvider != null) {
            requestSurface();
        }
    }

    @Override
    public void unbindFromCamera() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        super.unbindFromCamera();
    }

    private void requestSurface() {
        if (request != null) {
            request.cancel();
        }
        request = new SurfaceRequest(new Size(getCamera().width, getCamera().height));
        surfaceProvider.onSurfaceRequested(request);
    }

    /** Provides the surface the preview is shown on. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
