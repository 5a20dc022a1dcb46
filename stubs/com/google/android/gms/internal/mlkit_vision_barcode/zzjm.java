package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for the ML Kit options message holder zzjm; its nested zza is only named as the type of
 * a message field (app.ui.ScanOptions.options), nothing reads it.
 */
public final class zzjm {
    private zzjm() {
    }

    /** Stand-in for the nested options message zzjm.zza. */
    public static final class zza {
    }
}
