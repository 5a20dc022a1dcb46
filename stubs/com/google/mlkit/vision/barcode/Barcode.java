package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.zzg;

/** Stand-in for ML Kit's Barcode (the barcode library decodes in native code): one detected barcode. */
public class Barcode {
    private final zzg source;

    public Barcode(zzg source) {
        this.source = source;
    }

    /** The barcode's value as encoded, or null when it is not text. */
    public String getRawValue() {
        return source.zzc();
    }
}
