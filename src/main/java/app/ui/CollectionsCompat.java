package app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders (kotlin.collections) for Java callers; the base of the
 * collection helper classes.
 */
public abstract class CollectionsCompat {
    /** A read-only list of the given items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
