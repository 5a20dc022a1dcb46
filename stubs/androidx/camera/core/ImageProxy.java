package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (CameraX is not served in a version this build can take, and
 * the camera is a device): one frame handed to an analyzer, wrapping an android.media.Image that
 * the caller provides; the analyzer closes it when done.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
