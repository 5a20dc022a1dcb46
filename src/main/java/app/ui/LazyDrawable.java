package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap {@link Drawable2} seen as a BitmapDrawable: each getValue() wraps the held bitmap in a
 * new BitmapDrawable; size and recycling go to the bitmap resource.
 */
public final class LazyDrawable implements Drawable2, Resettable {
    public final Resources resources;
    public final Drawable2 bitmapResource;

    public LazyDrawable(Resources resources, Drawable2 bitmapResource) {
        Preconditions2.checkNotNull(resources);
        this.resources = resources;
        Preconditions2.checkNotNull(bitmapResource);
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Object getValue() {
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.getValue());
    }

    @Override
    public final Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getByteCount() {
        return this.bitmapResource.getByteCount();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final void reset() {
        if (this.bitmapResource instanceof Resettable) {
            ((Resettable) this.bitmapResource).reset();
        }
    }
}
