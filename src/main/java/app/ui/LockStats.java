package app.ui;

/**
 * Counts of lock use kept by InstrumentedReadWriteLock while stats are on.
 */
public final class LockStats {
    /** Read locks taken. */
    public int reads;
    /** Read locks taken while another read lock was held. */
    public int nestedReads;
    /** Read locks asked for while the write lock was held. */
    public int readsWhileWriting;
    /** Write locks taken. */
    public int writes;
    /** Write locks asked for while any lock was held. */
    public int contendedWrites;

    @Override
    public String toString() {
        return " rc: " + reads + " mrc: " + nestedReads + " wrc: " + readsWhileWriting
                + " wc: " + writes + " wwc: " + contendedWrites;
    }
}
