package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of read-only collection types (KMappedMarker) under the name RangeMarker. */
public interface RangeMarker extends KMappedMarker {
}
