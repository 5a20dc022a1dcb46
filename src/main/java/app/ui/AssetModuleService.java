package app.ui;

import android.os.IInterface;

/**
 * The Play asset module service (Play Core's IAssetModuleService) as a binder interface; its
 * calls are written by hand on the AssetPackServiceProxy parcel where they are made.
 */
public interface AssetModuleService extends IInterface {
}
