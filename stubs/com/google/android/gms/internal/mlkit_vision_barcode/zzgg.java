package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for the repeated float field list of ML Kit's bundled lite messages (zzgg).
 */
public class zzgg extends zzgl<Float> {
}
