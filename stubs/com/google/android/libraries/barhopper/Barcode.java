package com.google.android.libraries.barhopper;

import android.graphics.Point;

/** Stand-in for barhopper's Barcode: one recognized barcode (ML Kit format bit, value type, text, corners). */
public class Barcode {
    public int format;
    public int valueFormat;
    public String rawValue;
    public Point[] cornerPoints;
}
