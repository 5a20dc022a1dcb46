/*
 * Turns a loaded resource into a Drawable2 chosen by kind. Kind 0 wraps a Bitmap and kind 1 wraps
 * a Drawable. Any other kind wraps a File. shouldRecycle answers true for every kind.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import java.io.File;

public final class PassThroughDecoder implements ResourceTranscoder {

    public final int kind;

    public PassThroughDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Drawable2 obtainView(Object resource, int sizeX, int sizeY, Options options) {
        switch (kind) {
            case 0:
                return new ImageSource2((Bitmap) resource);
            case 1: {
                Drawable drawable = ((Drawable) resource);
                // A null drawable yields a null result instead of an empty wrapper.
                return (drawable != null) ? new DrawableValueResource(drawable, 0) : null;
            }
            default:
                // The cast throws ClassCastException if the resource is not a File.
                return new ImageSource2((File) resource);
        }
    }

    @Override
    public final boolean shouldRecycle(Object resource, Options options) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
