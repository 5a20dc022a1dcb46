package app.ui;

import android.content.Context;

/**
 * The app's asset-pack manager: the application context and the service module it asks for packs.
 */
public final class AssetPackManager {
    public final Context context;
    public final VpassModule module;

    public AssetPackManager(Context context, VpassModule module) {
        this.context = context;
        this.module = module;
    }
}
