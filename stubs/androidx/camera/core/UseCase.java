package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

/** Stand-in for CameraX's UseCase: a use of the camera (preview, analysis), bound to at most one camera. */
public abstract class UseCase {
    private CameraInternal camera;

    /** The camera this use case is bound to, or null. */
    public CameraInternal getCamera() {
        return camera;
    }

    /** Called by the camera provider when it binds this use case to a camera. */
    public void bindToCamera(CameraInternal camera) {
        this.camera = camera;
    }

    /** Called by the camera provider when it unbinds this use case. */
    public void unbindFromCamera() {
        this.camera = null;
    }
}
