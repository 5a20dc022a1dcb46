package app.ui;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class AssetUriLoader implements AccessibilityViewCommand {
    public final AssetManager assetManager;
    public final Marker15 options;

    public AssetUriLoader(AssetManager assetManager, Marker15 imageSet) {
        this.assetManager = assetManager;
        this.options = imageSet;
    }

    @Override
    public final LoadData perform(Object obj, int i, int i2, Options decodeOptions) {
        Uri uri = (Uri) obj;
        // Strips the "file:///android_asset/" prefix.
        String substring = uri.toString().substring(22);
        ObjectKey objectKey = new ObjectKey(uri);
        Marker15 marker15 = this.options;
        // The options object must be an AssetFetcherFactory or the cast fails. Type 0 selects
        // opener mode 0, and any other type selects mode 1.
        int i3 = ((AssetFetcherFactory) marker15).type;
        switch (i3) {
            case 0:
                return new LoadData(objectKey, new AssetFileOpener(this.assetManager, substring, 0));
            default:
                return new LoadData(objectKey, new AssetFileOpener(this.assetManager, substring, 1));
        }
    }

    @Override
    public final boolean canPerform(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
