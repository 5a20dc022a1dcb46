/*
 * Defines a message holding a repeated list of BarcodeDefaults records on the zzga base class. One
 * DEFAULT_INSTANCE is created and passed to zzga.zza when the class loads. zza(int, Object,
 * Object) acts as a single dispatcher that returns a new instance, a builder, the field layout,
 * the default instance or a shared parser.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhu;

public final class CardRecordList extends zzga<CardRecordList, DefaultOptionsBuilder> implements zzhm{
    public static volatile zzhu<CardRecordList> PARSER;
    public static final CardRecordList DEFAULT_INSTANCE;
    public zzgl<BarcodeDefaults> cards = zzm();

    static {
        CardRecordList cardRecordList = new CardRecordList();
        DEFAULT_INSTANCE = cardRecordList;
        zzga.zza(CardRecordList.class, cardRecordList);
    }

    public CardRecordList() {
    }

    public static CardRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zza(int i, Object obj, Object obj2) {
        // The selector is looked up in InvokeOrdinals.values at index i - 1, so i starts at 1.
        // Labels outside 1 to 7 throw UnsupportedOperationException.
        switch (InvokeOrdinals.values[i - 1]) {
            case 1:
                return new CardRecordList();
            case 2:
                return new DefaultOptionsBuilder();
            case 3:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = BarcodeDefaults.class;
                return zzga.zza(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER stores at most one parser, and
                // later calls return it without taking the lock.
                zzhu<CardRecordList> parser = PARSER;
                if (parser == null) {
                    synchronized (CardRecordList.class) {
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
