/*
 * Builder whose superclass constructor is handed the default instance from BarcodeDefaults.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;

public final class BarcodeBuilder extends zzga.zzb implements zzhm {
    public BarcodeBuilder() {
        super(BarcodeDefaults.getDefaultInstance());
    }
}
