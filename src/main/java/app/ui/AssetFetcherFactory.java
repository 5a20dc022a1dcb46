package app.ui;

import android.content.res.AssetManager;

/**
 * Builds an {@link AssetUriLoader} over an asset manager; type picks the opener it uses
 * (0 file descriptors, any other value input streams).
 */
public final class AssetFetcherFactory implements Marker15, ParamMapper {
    public final AssetManager assetManager;
    public final int type;

    public AssetFetcherFactory(AssetManager assetManager, int type) {
        this.assetManager = assetManager;
        this.type = type;
    }

    @Override
    public final AccessibilityViewCommand mapParams(LoaderRegistry registry) {
        return new AssetUriLoader(this.assetManager, this);
    }
}
