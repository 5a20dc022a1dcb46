/*
 * Wraps one of three kinds of image data, tagged by type: 0 for a Bitmap, 1 for a byte array, and
 * 2 for a File. getData, getDataClass and getByteCount switch on that tag, and recycle does
 * nothing.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.File;

/**
 * A {@link Drawable2} that holds image data: a bitmap, a byte array or a file.
 */
@SuppressWarnings("ALL")
public final class ImageSource2 implements Drawable2 {

    public final int type;
    public final Object value;;

    /**
     * The bitmap is stored without a null check, unlike the other two constructors.
     */
    public ImageSource2(final Bitmap bitmap) {
        this.value = bitmap;
        this.type = 0;
    }

    public ImageSource2(final byte[] drawableBitmps){
        Preconditions2.checkNotNull(drawableBitmps);
        this.value = drawableBitmps;
        this.type = 1;
    }

    public ImageSource2(final File drawableFile){
        Preconditions2.checkNotNull(drawableFile);
        this.value = drawableFile;
        this.type = 2;
    }

    @Override
    public Object getData() {
        switch (this.type){
            case 0:
                return (Bitmap) value;
            case 1:
                return (byte []) value;
            default:
                return value;
        }
    }

    @Override
    public void recycle() {
        //Do Nothing
    }

    @Override
    public Class getDataClass() {
        switch (this.type){
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            default:
                // For type 2 this is the runtime class of the stored File.
                return value.getClass();
        }
    }

    @Override
    public int getByteCount() {
        switch (this.type){
            case 0:
                return CollectionUtils2.getBitmapByteCount((Bitmap)value);
            case 1:
                return ((byte[])value).length;
            default:
                // A file counts as 1 byte, not as its size on disk.
                return 1;
        }
    }
}
