package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo: what is known of a frame besides its pixels. */
public interface ImageInfo {
    int getRotationDegrees();
}
