package androidx.camera.core.impl;

/** Stand-in for CameraX's ImageAnalysisConfig, the configuration of the image analysis use case. */
public final class ImageAnalysisConfig implements Config {
}
