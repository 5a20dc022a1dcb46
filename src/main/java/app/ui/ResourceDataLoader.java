package app.ui;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads an Android resource id (Integer) by turning it into its android.resource Uri and handing
 * that to the Uri loader; an unknown id gives no load data.
 */
public final class ResourceDataLoader implements AccessibilityViewCommand {
    public final Resources resources;
    public final AccessibilityViewCommand uriLoader;

    public ResourceDataLoader(Resources resources, AccessibilityViewCommand uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelLoader.LoadData perform(Object model, int width, int height, Options options) {
        int id = (Integer) model;
        Uri uri;
        try {
            uri = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(this.resources.getResourcePackageName(id))
                    .appendPath(this.resources.getResourceTypeName(id))
                    .appendPath(this.resources.getResourceEntryName(id))
                    .build();
        } catch (Resources.NotFoundException e) {
            uri = null;
        }
        return uri == null ? null : this.uriLoader.perform(uri, width, height, options);
    }

    @Override
    public final boolean canPerform(Object model) {
        return true;
    }
}
