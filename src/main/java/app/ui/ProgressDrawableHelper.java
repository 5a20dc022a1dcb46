/*
 * Reads a progress bar's indeterminate and progress drawables from its style attributes and
 * replaces bitmap-based ones with tiled, rounded shapes. tileDrawable walks the drawable tree
 * recursively. A wrapped drawable gets its inner drawable replaced, a layer drawable is rebuilt
 * layer by layer with its ids kept, and a bitmap drawable becomes a ShapeDrawable whose paint
 * repeats the bitmap. Each frame of an animated indeterminate drawable is converted and clipped.
 * The first bitmap met is kept in sampleBitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressDrawableHelper {
    public static final int[] PROGRESS_ATTRS;
    public final ProgressBar progressBar;
    public Bitmap sampleBitmap;

    public ProgressDrawableHelper(ProgressBar pb) {
        this.progressBar = pb;
    }

    static {
        // Attribute index 0 is read by getCachedDrawable(0) below and index 1 by
        // getCachedDrawable(1).
        PROGRESS_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    }

    public void applyDrawables(AttributeSet attrs, int defStyle) {
        TypedHolder ta1 = TypedHolder.obtain(this.progressBar.getContext(),
                attrs, PROGRESS_ATTRS, defStyle);
        Drawable progressDrawable = ta1.getCachedDrawable(0);
        if (progressDrawable != null) {
            // The animation is rebuilt with the same frame durations and one-shot setting. Each
            // clipped frame and the animation are set to level 10000, the maximum, so frames show
            // in full.
            if (progressDrawable instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) progressDrawable;
                int frameCount2 = animDrawable.getNumberOfFrames();
                AnimationDrawable newDrawable = new AnimationDrawable();
                newDrawable.setOneShot(animDrawable.isOneShot());
                int i2 = 0;
                while (i2 < frameCount2) {
                    progressDrawable = tileDrawable(animDrawable.getFrame(i2), true);
                    progressDrawable.setLevel(10000);
                    newDrawable.addFrame(progressDrawable, animDrawable.getDuration(i2));
                    i2++;
                }
                newDrawable.setLevel(10000);
                progressDrawable = newDrawable;
            }
            this.progressBar.setIndeterminateDrawable(progressDrawable);
        }
        progressDrawable = ta1.getCachedDrawable(1);
        if (progressDrawable != null) {
            this.progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }

        // Must come after both reads; the holder is not used again.
        ta1.recycleAttributes();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        // The inner drawable is replaced in place and the same wrapper is returned at the end.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrapper = (WrappedDrawable) drawable;
            Drawable dr = wrapper.getWrappedDrawable();
            if (dr != null) {
                wrapper.setWrappedDrawable(tileDrawable(dr, clip));
            }
        } else if (!(drawable instanceof LayerDrawable)) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap seen is kept, including across later calls.
                if (sampleBitmap == null) {
                    sampleBitmap = bitmap;
                }

                // Eight radii give one x/y pair for each corner, all 5. The null inset and inner
                // radii leave the shape solid.
                float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
                // REPEAT tiles the bitmap along the bar's length, and CLAMP extends its edge
                // pixels vertically.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                // Carries over any colour filter from the original bitmap's paint.
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (clip) {
                    // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so
                    // the level reveals the shape from the left. For example, level 5000 shows
                    // half of it.
                    return new ClipDrawable(shapeDrawable, 3, 1);
                }
                return shapeDrawable;
            }
        } else {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            Drawable[] layeredList = new Drawable[layerCount];
            int i2 = 0;
            while (i2 < layerCount) {
                int resourceId = layerDrawable.getId(i2);
                // Only the progress and secondary-progress layers are clipped, so a background
                // layer stays fully drawn.
                layeredList[i2] = tileDrawable(layerDrawable.getDrawable(i2),
                        resourceId == android.R.id.progress || resourceId == android.R.id.secondaryProgress);
                i2++;
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(layeredList);
            i2 = 0;
            // Ids are copied so the progress bar can still find its progress layers by id.
            while (i2 < layerCount) {
                newLayerDrawable.setId(i2, layerDrawable.getId(i2));
                i2++;
            }
            return newLayerDrawable;
        }
        // Any other drawable type is returned unchanged.
        return drawable;
    }
}
