package app.ui;

import androidx.core.util.Pools;

/**
 * The array a code point trie reads its values from (ICU's CodePointTrie.Data part): valueAt gives
 * the value at an index as an int. ArrayWrapper is its one form, over a char, int or byte array;
 * kind is the form's number given by the subclass. newLazy is the pool of decode jobs that
 * GenericWorker's image-loading kind keeps.
 */
public abstract class ByteArrays {
    public final int kind;

    public ByteArrays(int kind) {
        this.kind = kind;
    }

    /** The value at index. */
    public abstract int valueAt(int index);

    /**
     * A thread-safe pool of up to size objects (Glide's FactoryPools.threadSafe). The app has no
     * decode job class for factory's kind to make, so the pool holds only what is released to it.
     */
    public static Pools.Pool<Object> newLazy(int size, InitializeRunnable factory) {
        return new Pools.SynchronizedPool<>(size);
    }

    /**
     * Marks of a lock's unlock step (AtomicCompletionOp): CANCELLED, the unlock found waiters;
     * NULL_VALUE, the state unlocked with none.
     */
    public static final ThreadElementMarker CANCELLED = new ThreadElementMarker("CANCELLED");
    public static final Object NULL_VALUE = new ThreadElementMarker("NULL_VALUE");
}
