package androidx.camera.core.impl;

/** Stand-in for CameraX's VideoCaptureConfig, the configuration of the video capture use case. */
public final class VideoCaptureConfig implements Config {
}
