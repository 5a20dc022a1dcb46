/*
 * Compares two objects by casting the first to Comparable and calling compareTo on the second, so
 * any non-Comparable first argument throws ClassCastException.
 */
package app.ui;

import java.util.Comparator;

/** Sorts in ascending natural order; reversed() is ReverseNaturalOrder. */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object first, Object second) {
        // A null first argument throws NullPointerException here.
        return ((Comparable) first).compareTo(second);
    }

    @Override
    public Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
