package androidx.camera.view.preview.transform;

import android.view.Display;
import android.view.Surface;
import android.view.View;

/**
 * Stand-in for CameraX's RotationTransform: the rotation in degrees of the display the view is
 * shown on, or of the given device rotation (a Surface.ROTATION_ value) while the view has no
 * display.
 */
public final class RotationTransform {
    private RotationTransform() {
    }

    public static float Ꭴ(View view, int deviceRotation) {
        Display display = view.getDisplay();
        int rotation = display != null ? display.getRotation() : deviceRotation;
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0.0F;
            case Surface.ROTATION_90:
                return 90.0F;
            case Surface.ROTATION_180:
                return 180.0F;
            case Surface.ROTATION_270:
                return 270.0F;
            default:
                throw new IllegalArgumentException("Unknown rotation " + rotation);
        }
    }
}
