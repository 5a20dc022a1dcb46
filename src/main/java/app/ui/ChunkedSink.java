/*
 * Abstract writer into a TrieBuilder. All instances of one class compare equal, so a subclass's
 * hashCode must return one value for all its instances.
 */
package app.ui;

public abstract class ChunkedSink {
    public int cachedIndex = 0;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public abstract int hashCode();

    public final void maybeFlush(int lengthOfRun, int asciiOffset, TrieBuilder builder) {
        int i = this.cachedIndex;
        // Writes only when cachedIndex is negative and lies outside the bounds. For example,
        // cachedIndex -5 with asciiOffset 0 writes; a zero or positive cachedIndex never writes.
        if (i < 0 && (i < asciiOffset || lengthOfRun < i)) {
            writeTo(builder);
        }
    }

    public abstract void writeTo(TrieBuilder builder);

    public ChunkedSink withContext(TrieBuilder builder) {
        return this;
    }

    public int setFirstValue(int value) {
        // Zero means unset, so only the first nonzero value is kept; the argument is returned
        // either way.
        if (this.cachedIndex == 0) {
            this.cachedIndex = value;
        }
        return value;
    }

    public ChunkedSink appendRange(TrieBuilder builder, CharSequence runValues, int start, int lengthOfRun) {
        return this;
    }
}
