package com.google.android.libraries.barhopper;

/** Stand-in for barhopper's RecognitionOptions: the barcode formats to look for (ML Kit format bits, 0 = all). */
public class RecognitionOptions {
    private int barcodeFormats;

    public void setBarcodeFormats(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }
}
