/*
 * Serves two roles that share one Resources instance: mapParams builds a ResourceDataLoader around
 * a registry loader chosen by resourceType, and transform wraps drawables in LazyDrawable.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ParamMapper, Transformation {

    public final int resourceType;
    public final Resources resources;

    public ResourceLoaderFactory(final Resources resources, final int n) {
        this.resourceType = n;
        this.resources = resources;
    }

    @Override
    public final AccessibilityViewCommand mapParams(final LoaderRegistry registry) {
        final int resourceType = this.resourceType;
        final Resources resources = this.resources;
        // 0 asks the registry for a Uri-to-AssetFileDescriptor loader, 1 for
        // Uri-to-ParcelFileDescriptor and 2 for Uri-to-InputStream; any other code, including the
        // 4 set by the one-argument constructor, uses PassthroughModelLoader.instance and skips
        // the registry.
        switch (resourceType) {
            default: {
                return new ResourceDataLoader(resources, PassthroughModelLoader.instance);
            }
            case 0: {
                return new ResourceDataLoader(resources, registry.build(Uri.class, AssetFileDescriptor.class));
            }
            case 1: {
                return new ResourceDataLoader(resources, registry.build(Uri.class, ParcelFileDescriptor.class));
            }
            case 2: {
                return new ResourceDataLoader(resources, registry.build(Uri.class, InputStream.class));
            }
        }
    }

    @Override
    public final Drawable2 transform(final Drawable2 drawable2, final Options options) {
        // A null drawable yields null instead of a wrapper.
        if (drawable2 == null) {
            return null;
        }
        return new LazyDrawable(this.resources, drawable2);
    }

    public ResourceLoaderFactory(final Resources resources) {
        this.resourceType = 4;
        this.resources = resources;
    }
}
