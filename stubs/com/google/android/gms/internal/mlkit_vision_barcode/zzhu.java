package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for the parser type ML Kit's bundled lite messages hand out (zzhu); the messages' field
 * tables are hidden strings, so this stand-in parses nothing: it is the type of the parser a
 * message keeps (zzga.zza).
 */
public interface zzhu<T> {
}
