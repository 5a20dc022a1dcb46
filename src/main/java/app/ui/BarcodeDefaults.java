package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhu;

/**
 * The element message of CardRecordList's cards (built by BarcodeBuilder); its fields aren't in
 * the sources, so it holds none.
 */
public final class BarcodeDefaults extends zzga<BarcodeDefaults, BarcodeBuilder> implements zzhm {
    public static volatile zzhu<BarcodeDefaults> PARSER;
    public static final BarcodeDefaults DEFAULT_INSTANCE;

    static {
        BarcodeDefaults barcodeDefaults = new BarcodeDefaults();
        DEFAULT_INSTANCE = barcodeDefaults;
        zzga.zza(BarcodeDefaults.class, barcodeDefaults);
    }

    public static BarcodeDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zza(int i, Object obj, Object obj2) {
        switch (InvokeOrdinals.values[i - 1]) {
            case 1:
                return new BarcodeDefaults();
            case 2:
                return new BarcodeBuilder();
            case 3:
                return zzga.zza(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                zzhu<BarcodeDefaults> parser = PARSER;
                if (parser == null) {
                    synchronized (BarcodeDefaults.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new zzga.zza<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
