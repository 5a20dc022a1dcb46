package androidx.camera.view.preview.transform.transformation;

/**
 * Stand-in for CameraX's PreviewCorrectionTransformation: the scale x/y and rotation that correct
 * the preview view, with no translation.
 */
public class PreviewCorrectionTransformation extends Transformation {
    public PreviewCorrectionTransformation(float scaleX, float scaleY, float rotation) {
        super(scaleX, scaleY, 0.0F, 0.0F, rotation);
    }
}
