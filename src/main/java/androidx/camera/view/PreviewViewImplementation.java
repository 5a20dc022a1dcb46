/*
 * Positions a subclass's preview view inside its container layout through the final redrawPreview,
 * while subclasses supply the view, a bitmap, surface-request handling and several other abstract
 * hooks. A redraw passes three transformations in order to previewTransform for the same view. The
 * first is an empty one. The second is a correction built from the resolution-to-view size ratio
 * and the negated rotation. The third is composed from the view's current state, a scale step
 * chosen by fill or fit, and a translation that puts the scaled view at the container's start,
 * centre or end. The three public fields are shared state that callers set directly.
 */
package androidx.camera.view;

import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.preview.transform.PreviewTransform;
import androidx.camera.view.preview.transform.RotationTransform;
import androidx.camera.view.preview.transform.ScaleTransform;
import androidx.camera.view.preview.transform.transformation.PreviewCorrectionTransformation;
import androidx.camera.view.preview.transform.transformation.Transformation;
import androidx.camera.view.preview.transform.transformation.TranslationTransformation;

import app.ui.ue15_;

/**
 * Base for a preview implementation. The three fields must all be set, and getPreview must return a view,
 * before redrawPreview will change anything.
 */
public abstract class PreviewViewImplementation {
    /**
     * Parent layout that bounds the preview; redrawPreview reads its size for the ratio guard and
     * for the CENTER and END translations.
     */
    public FrameLayout container;
    /**
     * Camera surface size, divided by the preview view's size to build the correction ratio, with
     * width and height swapped first when previewTransform.э is set.
     */
    public Size resolution;
    public PreviewTransform previewTransform;

    /**
     * Returns the {@link View} that shows the preview.
     */
    public abstract View getPreview();

    /**
     * Returns a bitmap of the current preview.
     */
    public abstract Bitmap getPreviewBitmap();

    public abstract void 亮҇();

    public abstract void 亯҇();

    /**
     * Handles a new {@link SurfaceRequest}.
     */
    public abstract void onSurfaceRequested(
            SurfaceRequest surfaceRequest,
            OnSurfaceNotInUseListener onSurfaceNotInUseListener);

    public abstract ue15_ ν҇();

    /**
     * After the null checks, a call passes three transformations in turn to previewTransform._҇_8
     * for the same preview view; the third is built from the preview's scale, translation and
     * rotation as read after the second call.
     */
    public final void redrawPreview() {
        View preview = getPreview();
        if (previewTransform == null || container == null || preview == null
                || resolution == null) {
            return;
        }
        // Apply an empty transformation before computing the correction.
        Transformation resetTransformation = new Transformation();
        previewTransform._҇_8(preview, resetTransformation);
        // Read after the reset call, along with the rotation from RotationTransform.Ꭴ; the
        // correction gets the negated rotation, so 90 becomes -90.
        boolean swappedDimensions = previewTransform.э;
        int rotationDegrees =
                (int) RotationTransform.Ꭴ(preview, previewTransform.Ꭴ);
        // Ratio of the surface size to the view size; no correction while any size is still zero.
        Pair<Float, Float> imageViewSize;
        // The container is checked too, though only preview and resolution sizes enter the ratio;
        // the preview checks also keep the divisions below from dividing by zero.
        if (container.getWidth() != 0 && container.getHeight() != 0 && preview.getWidth() != 0
                && preview.getHeight() != 0 && resolution.getWidth() != 0 && resolution.getHeight() != 0) {
            int surfaceWidth;
            int surfaceHeight;
            // When the dimensions are swapped, resolution's width is compared with the view's width after
            // the swap. For example, resolution 640x480 swapped over a 480x640 view gives a ratio of (1.0,
            // 1.0).
            if (swappedDimensions) {
                surfaceWidth = resolution.getHeight();
                surfaceHeight = resolution.getWidth();
            } else {
                surfaceWidth = resolution.getWidth();
                surfaceHeight = resolution.getHeight();
            }
            imageViewSize = new Pair<>((float) surfaceWidth / preview.getWidth(),
                    (float) surfaceHeight / preview.getHeight());
        } else {
            imageViewSize = new Pair<>(1.0F, 1.0F);
        }
        Transformation correctionTransformation = new PreviewCorrectionTransformation(
                imageViewSize.first, imageViewSize.second, -rotationDegrees);
        previewTransform._҇_8(preview, correctionTransformation);
        // Calculate and apply the layout, scale and translation transformations together.
        PreviewView.ScaleType scaleType = previewTransform.___25;
        int rotation = previewTransform.Ꭴ;
        // Captures the preview's scale, translation and rotation as they read after the correction
        // call; this becomes the outermost part of the composed transformation at the end.
        Transformation normalTransformation = new Transformation(preview.getScaleX(),
                preview.getScaleY(), preview.getTranslationX(), preview.getTranslationY(),
                preview.getRotation());
        Transformation layoutToScaleTransformation;
        // FILL types construct the helper with 0 and FIT types with 1, each with the same rotation
        // value taken from previewTransform.Ꭴ; a scale type outside these six throws.
        switch (scaleType) {
                case FILL_START:
                case FILL_CENTER:
                case FILL_END:
                    layoutToScaleTransformation =
                            ScaleTransform.Ꭴ(container, preview,
                                    new androidx.camera.view.preview.transform.a(0), rotation);
                    break;
                case FIT_START:
                case FIT_CENTER:
                case FIT_END:
                    layoutToScaleTransformation =
                            ScaleTransform.Ꭴ(container, preview,
                                    new androidx.camera.view.preview.transform.a(1), rotation);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown scale type " + scaleType);
        }
        // The preview's scaleX is multiplied by layoutToScaleTransformation.Ꭴ and its scaleY by
        // ___25; the START and END cases multiply these factors by the preview's size to get the
        // scaled pixel size.
        Pair<Float, Float> scaledSize = new Pair<>(
                preview.getScaleX() * layoutToScaleTransformation.Ꭴ,
                preview.getScaleY() * layoutToScaleTransformation.___25);
        TranslationTransformation scaleToLayoutTransformation;
        switch (scaleType) {
                case FIT_START:
                case FILL_START:
                    // START puts the scaled preview's centre half its scaled size from the
                    // container origin, with the halves swapped when previewRotation is 90 or 270.
                    // For example, a 480x640 preview scaled by 1.5 is 720x960, so the target is
                    // (360, 480) and the translation is (120, 160) at rotation 0. Float-to-int
                    // casts and int division truncate.
                    if (preview.getWidth() != 0 && preview.getHeight() != 0) {
                        int scaledWidth = (int) (scaledSize.first * preview.getWidth());
                        int scaledHeight = (int) (scaledSize.second * preview.getHeight());
                        int previewRotation = (int) RotationTransform.Ꭴ(preview, rotation);
                        int targetX;
                        int targetY;
                        if (previewRotation == 0 || previewRotation == 180) {
                            targetX = scaledWidth / 2;
                            targetY = scaledHeight / 2;
                        } else {
                            targetX = scaledHeight / 2;
                            targetY = scaledWidth / 2;
                        }
                        int translationX = targetX - preview.getWidth() / 2;
                        // In a right-to-left layout only the horizontal offset is negated; the
                        // vertical offset is unchanged.
                        if (preview.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            translationX = -translationX;
                        }
                        scaleToLayoutTransformation = new TranslationTransformation(translationX,
                                targetY - preview.getHeight() / 2);
                    } else {
                        // With a zero-sized preview no offset is computed and the translation part
                        // is zero, as in the END and CENTER branches.
                        scaleToLayoutTransformation = new TranslationTransformation(0.0F, 0.0F);
                    }
                    break;
                case FILL_END:
                case FIT_END:
                    // END measures the target centre back from the container's far edges. For
                    // example, a 1080x1920 container and a 480x640 preview scaled to 720x960 at
                    // rotation 0 give a target of (720, 1440) and a translation of (480, 1120).
                    if (preview.getWidth() != 0 && preview.getHeight() != 0) {
                        int scaledWidth = (int) (scaledSize.first * preview.getWidth());
                        int scaledHeight = (int) (scaledSize.second * preview.getHeight());
                        int previewRotation = (int) RotationTransform.Ꭴ(preview, rotation);
                        int targetX;
                        int targetY;
                        if (previewRotation == 0 || previewRotation == 180) {
                            targetX = container.getWidth() - scaledWidth / 2;
                            targetY = container.getHeight() - scaledHeight / 2;
                        } else {
                            targetX = container.getWidth() - scaledHeight / 2;
                            targetY = container.getHeight() - scaledWidth / 2;
                        }
                        int translationX = targetX - preview.getWidth() / 2;
                        if (preview.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            translationX = -translationX;
                        }
                        scaleToLayoutTransformation = new TranslationTransformation(translationX,
                                targetY - preview.getHeight() / 2);
                    } else {
                        scaleToLayoutTransformation = new TranslationTransformation(0.0F, 0.0F);
                    }
                    break;
                case FIT_CENTER:
                case FILL_CENTER:
                    // CENTER ignores the scaled size and only moves the preview's centre onto the
                    // container's centre; a 480x640 preview in a 1080x1920 container moves by
                    // (300, 640).
                    if (preview.getWidth() != 0 && preview.getHeight() != 0) {
                        int translationX = container.getWidth() / 2 - preview.getWidth() / 2;
                        if (preview.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            translationX = -translationX;
                        }
                        scaleToLayoutTransformation = new TranslationTransformation(translationX,
                                container.getHeight() / 2 - preview.getHeight() / 2);
                    } else {
                        scaleToLayoutTransformation = new TranslationTransformation(0.0F, 0.0F);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown scale type " + scaleType);
            }
        // Nests the three parts: scaleToLayoutTransformation goes into
        // layoutToScaleTransformation.ς҇, and that result into normalTransformation.ς҇, before the
        // result is passed to _҇_8.
        Transformation fullTransformation = normalTransformation
                .ς҇(layoutToScaleTransformation.ς҇(scaleToLayoutTransformation));
        previewTransform._҇_8(preview, fullTransformation);
    }

    /**
     * Listener for when a surface is no longer in use.
     */
    public interface OnSurfaceNotInUseListener {

        /**
         * Called when the surface is no longer in use.
         */
        void onSurfaceNotInUse();
    }
}
