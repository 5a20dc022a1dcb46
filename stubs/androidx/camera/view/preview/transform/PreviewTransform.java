package androidx.camera.view.preview.transform;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.camera.view.preview.transform.transformation.Transformation;

/**
 * Stand-in for CameraX's PreviewTransform: the device rotation (Ꭴ, a Surface.ROTATION_ value),
 * whether the surface's width and height are swapped on screen (э), and the scale type
 * (___25); applying a transformation sets the view's scale, translation and rotation.
 */
public class PreviewTransform {
    public int Ꭴ;
    public boolean э;
    public PreviewView.ScaleType ___25;

    public void _҇_8(View view, Transformation transformation) {
        view.setScaleX(transformation.Ꭴ);
        view.setScaleY(transformation.___25);
        view.setTranslationX(transformation.translationX);
        view.setTranslationY(transformation.translationY);
        view.setRotation(transformation.rotation);
    }
}
