/*
 * Wraps an IBinder as a client proxy for the Play Core asset module service, passing that
 * interface's descriptor string to the shared binder base.
 */
package app.ui;

import android.os.IBinder;

public final class AssetPackServiceProxy extends BinderProxyBase implements AssetModuleService {
    public AssetPackServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
