package androidx.camera.core.impl;

/** Stand-in for CameraX's PreviewConfig, the configuration of the preview use case. */
public final class PreviewConfig implements Config {
}
