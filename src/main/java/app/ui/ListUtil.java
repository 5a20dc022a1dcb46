package app.ui;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin list functions the screens and view models call from Java (kotlin CollectionsKt).
 */
public class ListUtil {

    /** The last element of list; NoSuchElementException when it is empty. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastItem(List list) {
        return last(list);
    }

    /** The last element of list, or null when it is empty. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The elements of iterable sorted by comparator, as a new list. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements of iterable as a new list. */
    public static List singleList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The elements of iterable as a new mutable list. */
    public static List copyList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
