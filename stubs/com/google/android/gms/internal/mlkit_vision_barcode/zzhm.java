package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for the marker type of ML Kit's bundled lite messages and their builders (zzhm): what a
 * message or a builder of one is.
 */
public interface zzhm {
}
