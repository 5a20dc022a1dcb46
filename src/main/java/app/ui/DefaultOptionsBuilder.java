/*
 * Extends a library builder type, seeds its constructor with CardRecordList's default instance and
 * adds nothing else.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;

public final class DefaultOptionsBuilder extends zzga.zzb implements zzhm {
    public DefaultOptionsBuilder() {
        super(CardRecordList.getDefaultInstance());
    }
}
