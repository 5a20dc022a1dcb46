/*
 * Wraps one recognized barhopper Barcode as a zzg. Each accessor reads the raw value, format or
 * value format from the stored object on every call.
 */
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.zzg;

public final class zzc implements zzg {
    public final com.google.android.libraries.barhopper.Barcode Ꭴ;

    public zzc(com.google.android.libraries.barhopper.Barcode barcode) {
        this.Ꭴ = barcode;
    }

    @Override
    public final String zzc() {
        return this.Ꭴ.rawValue;
    }

    @Override
    public final int _҃ξ() {
        return this.Ꭴ.format;
    }

    @Override
    public final int _ξ_4() {
        return this.Ꭴ.valueFormat;
    }
}
