/*
 * Message type with fixed default field values and one shared default instance, which the static
 * block registers with zzga. The runtime calls zza with a 1-based operation index, and
 * InvokeOrdinals maps that index to a case. Depending on the case, zza returns a fresh instance, a
 * ChargeLimitBuilder, a schema object built from DEFAULT_INSTANCE, the default instance itself, or
 * a shared parser created on first request.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.zzew;
import com.google.android.gms.internal.mlkit_vision_barcode.zzga;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjm;

public final class ScanOptions extends zzga implements zzhm {
        /**
         * Created at most once, by case 5; it is volatile so the unlocked first read there sees a
         * fully constructed parser.
         */
        public static volatile zzhu<ScanOptions> parser;
        public static final ScanOptions DEFAULT_INSTANCE = new ScanOptions();
        public zzjm.zza options;
        public ScanSettings settings;
        public int bitField;
        public String name = "";
        public zzew bytes = zzew.zza;
        public int limit = 10;
        public float threshold = 0.5f;
        public float margin = 0.05f;
        public zzgg values = zzga.zzl();
        public int mode = 1;
        public int size = 320;
        public int step = 4;
        public int level = 2;

        static {
                // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned
                // when it is registered here.
                zzga.zza(ScanOptions.class, DEFAULT_INSTANCE);
        }

        public static ScanOptions getDefaultInstance() {
                return DEFAULT_INSTANCE;
        }

        // Dispatches the message operation requested by the runtime
        @Override
        public final Object zza(int i, Object obj, Object obj2) {
                // i is 1-based, so an i of 0 or one past the table's length throws
                // ArrayIndexOutOfBoundsException before any case runs; an ordinal with no case
                // throws UnsupportedOperationException.
                switch (InvokeOrdinals.values[i - 1]) {
                        case 1:
                                return new ScanOptions();
                        case 2:
                                return new ChargeLimitBuilder();
                        case 3: {
                                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                                return zzga.zza(DEFAULT_INSTANCE, "", objArr);
                        }
                        case 4:
                                return DEFAULT_INSTANCE;
                        case 5: {
                                zzhu zzhu = parser;
                                // Double-checked locking: the second read under the class lock
                                // stops two threads from each creating a parser, and once parser
                                // is set, later calls return it without taking the lock.
                                if (zzhu == null) {
                                        synchronized (ScanOptions.class) {
                                                zzhu = parser;
                                                if (zzhu == null) {
                                                        zzhu = new zzga.zza<>(DEFAULT_INSTANCE);
                                                        parser = zzhu;
                                                }
                                        }
                                }
                                return zzhu;
                        }
                        case 6:
                                return (byte) 1;
                        case 7:
                                return null;
                        default:
                                throw new UnsupportedOperationException();
                }
        }
}
