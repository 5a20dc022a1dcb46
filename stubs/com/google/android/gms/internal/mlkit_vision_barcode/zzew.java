package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for the immutable byte string of ML Kit's bundled lite messages (zzew): zza is the empty
 * one, a bytes field's value until it is set.
 */
public final class zzew {
    public static final zzew zza = new zzew(new byte[0]);

    private final byte[] bytes;

    private zzew(byte[] bytes) {
        this.bytes = bytes;
    }
}
