/*
 * Extends an internal ML Kit barcode builder type and starts it from the default ScanOptions
 * instance.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;

public final class ChargeLimitBuilder extends zzga.zzb implements zzhm {
    public ChargeLimitBuilder() {
        super(ScanOptions.getDefaultInstance());
    }
}
