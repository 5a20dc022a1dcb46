package androidx.camera.view.preview.transform.transformation;

/** Stand-in for CameraX's TranslationTransformation: a move by x and y, with no scale or rotation. */
public class TranslationTransformation extends Transformation {
    public TranslationTransformation(float translationX, float translationY) {
        super(1.0F, 1.0F, translationX, translationY, 0.0F);
    }
}
