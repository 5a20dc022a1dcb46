package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's camera state registry (the camera is a device), only its listener type here: a listener told when a camera
 * becomes available to open.
 */
public final class CameraStateRegistry {
    private CameraStateRegistry() {
    }

    /** Told when a camera can be opened again. */
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
