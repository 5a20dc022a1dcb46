/*
 * Wraps an already-decoded resource in a result object without changing it. The wrapper is chosen
 * by the kind fixed at construction: 0 casts the resource to Bitmap, 1 to Drawable, anything else
 * to File. Size and options are ignored.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class PassThroughDecoder implements SourceDecoder {

    public final int kind;

    public PassThroughDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResourceResult obtainView(Object resource, int sizeX, int sizeY, DecodeOptions options) {
        switch (kind) {
            case 0:
                return new ValueResource((Bitmap) resource);
            case 1: {
                Drawable drawable = ((Drawable) resource);
                // A null drawable yields a null result instead of a wrapper.
                return (drawable != null) ? new DrawableValueResource(drawable, 0) : null;
            }
            default:
                return new ValueResource((File) resource);
        }
    }

    @Override
    public final boolean shouldRecycle(Object resource, DecodeOptions options) {
        // Every kind answers true.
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
