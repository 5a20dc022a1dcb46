package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's barcode usage logger (zzeg), which in the served form reports each
 * detection to Google's servers: here it keeps one line per detection (image format, size,
 * latency, barcodes found) in memory.
 */
public class zzeg {
    final List<String> events = new ArrayList<>();

    public synchronized void log(int imageFormat, int width, int height, long latencyMs, int barcodeCount) {
        events.add("format=" + imageFormat + " size=" + width + "x" + height
                + " latencyMs=" + latencyMs + " barcodes=" + barcodeCount);
    }
}
