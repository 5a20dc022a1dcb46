package com.google.mlkit.vision.barcode.internal;

/** Stand-in for ML Kit's BarcodeScannerOptionsParcel: the barcode formats handed to the detector. */
public class BarcodeScannerOptionsParcel {
    /** ML Kit format bits, 0 for all formats. */
    public final int Ꭴ;

    public BarcodeScannerOptionsParcel(int formats) {
        this.Ꭴ = formats;
    }
}
