/*
 * Comparator that orders Comparable values from largest to smallest by calling b.compareTo(a); a
 * shared INSTANCE avoids new allocations.
 */
package app.ui;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrderHolder.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both arguments go through checkNotNullParameter before the comparison runs.
        AppUtils.checkNotNullParameter(comparable, "a");
        AppUtils.checkNotNullParameter(comparable2, "b");
        return comparable2.compareTo(comparable);
    }
}
