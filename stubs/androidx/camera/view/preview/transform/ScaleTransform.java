package androidx.camera.view.preview.transform;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.preview.transform.transformation.Transformation;

/**
 * Stand-in for CameraX's ScaleTransform: the uniform scale that makes the view, as it now stands
 * on screen (its scale, turned by its display rotation), fill or fit the container.
 */
public final class ScaleTransform {
    private ScaleTransform() {
    }

    public static Transformation Ꭴ(FrameLayout container, View view, a mode,
            int deviceRotation) {
        float viewWidth = view.getWidth() * view.getScaleX();
        float viewHeight = view.getHeight() * view.getScaleY();
        int rotation = (int) RotationTransform.Ꭴ(view, deviceRotation);
        if (rotation == 90 || rotation == 270) {
            float width = viewWidth;
            viewWidth = viewHeight;
            viewHeight = width;
        }
        // An unlaid-out view or container gets no scale.
        if (viewWidth == 0 || viewHeight == 0 || container.getWidth() == 0
                || container.getHeight() == 0) {
            return new Transformation();
        }
        float scaleX = container.getWidth() / viewWidth;
        float scaleY = container.getHeight() / viewHeight;
        float scale = mode.kind == 0 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        return new Transformation(scale, scale, 0.0F, 0.0F, 0.0F);
    }
}
