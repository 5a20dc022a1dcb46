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

    /** The asset-pack service's log (Play Core's tag for it). */
    public static final ErrorLogger LOG = new ErrorLogger("AssetPackServiceImpl");

    /** The connection to Play's asset module service, and the one its keep-alive calls use; null until connect. */
    public com.google.android.play.core.internal.aq<AssetModuleService> manager;
    public com.google.android.play.core.internal.aq<AssetModuleService> keepAliveManager;

    /**
     * Sets up both service connections when Play's asset module service is there (they bind on
     * their first call); without it they stay null.
     */
    public final void connect(Context context) {
        if (!com.google.android.play.core.internal.bz.a(context)) {
            return;
        }
        android.content.Intent intent = new android.content.Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE").setPackage("com.android.vending");
        com.google.android.play.core.internal.ag serviceLog = new com.google.android.play.core.internal.ag("AssetPackServiceImpl");
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = new com.google.android.play.core.internal.aq<>(appContext, serviceLog, "AssetPackService", intent, AssetModuleServiceStub::asInterface);
        this.keepAliveManager = new com.google.android.play.core.internal.aq<>(appContext, serviceLog, "AssetPackService-keepAlive", intent, AssetModuleServiceStub::asInterface);
    }
}
