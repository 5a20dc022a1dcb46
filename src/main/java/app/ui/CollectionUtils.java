package app.ui;

import java.util.Collection;

public abstract class CollectionUtils extends RuntimeChecks {
    // Size of a collection, or 10 as a default for other iterables.
    public static final int sizeOf(Iterable<?> iterable) {
        RuntimeChecks.checkNotNullParameter(iterable, "<this>");
        // Iterables that are not collections are not traversed, so the 10 can differ from the real
        // count.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
