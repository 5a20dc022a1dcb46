package app.ui;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

/**
 * The image loader's media-store Uri loaders under one name: kind 0 loads image thumbnails, kind 1
 * video thumbnails (both as an InputStream), any other kind the media file itself (a File). Each
 * kind hands the work to the served Glide loader for it.
 */
public final class MediaUriLoader implements AccessibilityViewCommand {
    public final ModelLoader loader;

    public MediaUriLoader(int kind, Context context) {
        switch (kind) {
            case 0:
                loader = new MediaStoreImageThumbLoader(context);
                break;
            case 1:
                loader = new MediaStoreVideoThumbLoader(context);
                break;
            default:
                loader = new MediaStoreFileLoader(context);
                break;
        }
    }

    @Override
    public ModelLoader.LoadData perform(Object source, int first, int second, Options options) {
        return loader.buildLoadData(source, first, second, options);
    }

    @Override
    public boolean canPerform(Object source) {
        return loader.handles(source);
    }
}
