package com.google.mlkit.vision.barcode.internal;

/**
 * Stand-in for ML Kit's internal zzg: the source of one detected barcode's values (raw text,
 * format bit, value type) behind a com.google.mlkit.vision.barcode.Barcode.
 */
public interface zzg {
    String zzc();

    int _҃ξ();

    int _ξ_4();
}
