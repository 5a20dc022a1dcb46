package app.ui;

import android.util.SparseIntArray;

/**
 * Caches span group indices and span indices for a grid in which every item takes one span.
 */
public final class SpanIndexCache {
    public Object modCache;

    public Object indexCache;

    public boolean modCacheEnabled;

    public boolean cacheEnabled;

    /**
     * Only mode 1 creates the caches. Other modes leave both null, so both cache flags must then
     * stay false.
     */
    public SpanIndexCache(int mode) {
        if (mode != 1) {
            return;
        }
        modCache = new SparseIntArray();
        indexCache = new SparseIntArray();
        modCacheEnabled = false;
        cacheEnabled = false;
    }

    /**
     * Returns the span group index for the specified position.
     * <p>
     * When caching is enabled the value is taken from the cache if it exists, otherwise it is
     * calculated and stored in the cache.
     * @param mod The number of spans in a span group
     * @return The span group index
     */
    public final int indexFor(/* position */int index, int mod) {
        if (!cacheEnabled) {
            return computeSpanIndex(index, mod);
        }

        // -1 marks a miss, which works because group indices are never negative.
        int existing = ((SparseIntArray) indexCache).get(index, -1);
        if (existing == -1) {
            existing = computeSpanIndex(index, mod);
            ((SparseIntArray) indexCache).put(index, existing);
        }
        return existing;
    }

    /**
     * Computes the span group index for the given position, starting from the closest cached
     * lower position when caching is enabled.
     *
     * @param mod The number of spans in a span group
     *
     * @return the span group index
     */
    public final int computeSpanIndex(int index, int mod) {
        int prevKey, group;
        int span;
        int delta;
        if (!cacheEnabled) {
            delta = 0;
            group = 0;
            prevKey = 0;
        } else {
            /* find the closest cached position below index */
            final SparseIntArray cache = (SparseIntArray) indexCache;
            // Binary search leaves min at the first key not below index, so min - 1 is the
            // greatest cached key below it.
            int max = cache.size() - 1;
            int min = 0;
            while (min <= max) {
                int mid = (min + max) >>> 1;
                int midVal = cache.keyAt(mid);
                if (midVal < index) {
                    min = mid + 1;
                } else {
                    max = mid - 1;
                }
            }
            int cacheIndex = min- 1;
            if (cacheIndex >= 0 && cacheIndex < cache.size()) {
                prevKey = cache.keyAt(cacheIndex);
            } else {
                prevKey = -1;
            }

            if (prevKey != -1) {
                group = ((SparseIntArray) indexCache).get(prevKey);
                // Each item takes one span, so prevKey % mod is its offset in its group. Work
                // resumes at the next position; a full group starts a new one.
                delta = moduloCached(prevKey, mod) + 1;
                prevKey++;
                if (delta == mod) {
                    group++;
                    delta = 0;
                }
            } else {
                delta = 0;
                group = 0;
                prevKey = 0;
            }

        }
        // Walks one span per position. With mod 3, positions 0 to 2 fall in group 0 and position 3
        // in group 1.
        while (prevKey < index) {
            span = delta + 1;
            if (span == mod) {
                group++;
                delta = 0;
            } else if (span > mod) {
                group++;
                delta = 1;
            } else {
                delta = span;
            }
            prevKey++;
        }
        span = delta + 1;
        if (span > mod) {
            group++;
        }
        return group;
    }

    /**
     * mod must be nonzero. -1 marks a cache miss.
     */
    public final int moduloCached(int index, int mod) {
        if (!modCacheEnabled) {
            return index % mod;
        }
        final int existing = ((SparseIntArray) modCache).get(index, -1);
        if (existing != -1) {
            return existing;
        }

        final int value = index % mod;
        ((SparseIntArray) modCache).put(index, value);
        return value;
    }

}
