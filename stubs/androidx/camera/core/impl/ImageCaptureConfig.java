package androidx.camera.core.impl;

/** Stand-in for CameraX's ImageCaptureConfig, the configuration of the image capture use case. */
public final class ImageCaptureConfig implements Config {
}
