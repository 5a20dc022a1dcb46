/*
 * Base class for a binder-backed asset module service, whose constructor passes null to its
 * superclass. asInterface returns null for a null binder, the same-process implementation when the
 * binder has one, and otherwise an AssetPackServiceProxy wrapping the binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends com.google.android.play.core.internal.k implements AssetModuleService {
    protected AssetModuleServiceStub() {
        super(null);
    }

    public static AssetModuleService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (queryLocalInterface instanceof AssetModuleService) {
            return (AssetModuleService) queryLocalInterface;
        }
        return new AssetPackServiceProxy(iBinder);
    }

}
