package app.ui;

import android.content.Context;

/**
 * The asset-pack service module of the app: talks to the Play asset-pack service for the app
 * whose package name is name, and records pack progress in settings.
 */
public final class VpassModule {
    public final String name;
    public final ModuleSettings settings;

    public VpassModule(Context context, ModuleSettings settings) {
        this.name = context.getPackageName();
        this.settings = settings;
    }
}
