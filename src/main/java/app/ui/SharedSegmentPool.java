package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

/**
 * Free lists of segments striped by thread id. Each bucket is a linked stack, and its head's limit
 * holds the total bytes pooled in that bucket.
 */
public abstract class SharedSegmentPool
{
    // Placed in a bucket while a caller is working on it.
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);

    public static final AtomicReference[] segmentPool;
    public static final int stripeCount;

    static
    {
        // The stripe count is a power of two, so the id mask picks a bucket. 4 processors give 7,
        // so 4 buckets; 1 processor gives 1 bucket.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        stripeCount = highestOneBit;

        AtomicReference atomicReferences[] = new AtomicReference[stripeCount];

        for (int i = 0; i < atomicReferences.length; i++)
            atomicReferences[i] = new AtomicReference();

        segmentPool = atomicReferences;
    }

    public static final Segment obtain()
    {
        Thread currentThread = Thread.currentThread();
        KotlinHelpers.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        int hashBucket = (int) (currentThread.getId() & (long) (stripeCount - 1));
        AtomicReference reference = segmentPool[hashBucket];

        // Swapping in EMPTY_SEGMENT claims the bucket. Other callers that see it allocate instead
        // of waiting.
        Segment first = (Segment) reference.getAndSet(EMPTY_SEGMENT);
        Segment segment;
        if (first == EMPTY_SEGMENT) {
            // The bucket is in use by another caller. Allocate a new segment.
            segment = new Segment();
        } else if (first == null) {
            // The bucket is empty. Release it and allocate a new segment.
            reference.set((Segment) null);
            segment = new Segment();
        } else {
            // Take the top element and replace the pool with its successor.
            reference.set(first.next);
            // A segment is handed out unlinked, with limit reset from the pooled byte total.
            first.next = (Segment) null;
            first.limit = 0;
            segment = first;
        }

        return segment;
    }

    public static final void recycle(Segment segment)
    {
        // Only unlinked segments may be pooled.
        if (!(segment.next == null && segment.prev == null))
            throw new IllegalArgumentException("Failed requirement.".toString());

        // Shared segments are never pooled.
        if (segment.shared)
            return;

        Thread currentThread = Thread.currentThread();
        KotlinHelpers.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");

        int hashBucket = (int) (currentThread.getId() & (long) (stripeCount - 1));

        AtomicReference reference = segmentPool[hashBucket];
        Segment old = (Segment) reference.get();

        // While the bucket is claimed, the segment is dropped rather than waited on.
        if (old == EMPTY_SEGMENT) return;

        final int MAX_SIZE = 65536;
        // Each pooled segment adds 8192 to the running total. Once eight are pooled the total
        // reaches 65536, and further segments are dropped.
        int byteCount = old != null ? old.limit : 0;
        if (byteCount >= MAX_SIZE) return;

        segment.next = old;
        segment.pos = 0;
        // While pooled, limit holds the byte total, not a data limit.
        segment.limit = byteCount + 8192;

        boolean recycled = true;
        // This retries only while the head is still old. Any other change gives up.
        while (!reference.compareAndSet(old, segment)) {
            if (reference.get() != old) {
                recycled = false;
                break;
            }
        }
        // The bucket changed in the meantime; the segment is not pooled.
        if (!recycled)
            segment.next = (Segment) null;
    }
}
