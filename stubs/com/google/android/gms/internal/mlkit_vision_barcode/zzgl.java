package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.ArrayList;

/**
 * Stand-in for the repeated-field list of ML Kit's bundled lite messages (zzgl): a list of the
 * field's elements.
 */
public class zzgl<E> extends ArrayList<E> {
}
