package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions: the barcode formats a scanner looks for, as ML Kit
 * format bits (256 is QR code; 0 is all formats).
 */
public class BarcodeScannerOptions {
    /** The default options: every format. */
    public static final BarcodeScannerOptions ___25 = new BarcodeScannerOptions(0);

    public final int Ꭴ;

    public BarcodeScannerOptions(int formats) {
        this.Ꭴ = formats;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BarcodeScannerOptions && ((BarcodeScannerOptions) other).Ꭴ == Ꭴ;
    }

    @Override
    public int hashCode() {
        return Ꭴ;
    }

    public static class Builder {
        /** The formats being set. */
        public int Ꭴ;
    }
}
