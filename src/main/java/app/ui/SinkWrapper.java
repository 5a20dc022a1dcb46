/*
 * Adapts a byte sink in one of two modes chosen by the constructor. Kind 0 forwards to another
 * okio Sink while an AsyncTimeout watches each call. Kind 1 copies bytes straight out of the
 * Buffer's segments into an OutputStream, checking a Timeout before each segment. The two Object
 * fields hold different types in each mode, and every method switches on kind before casting them.
 * write, flush and close pass any throwable through rethrow, so checked IOExceptions escape even
 * though these Sink methods declare none.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import okio.Timeout;

import okio.Sink;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements Sink {
  public SinkWrapper(AsyncTimeout timeout, Sink sink) {
    kind = 0;
    this.timeoutOrStream = timeout;
    this.sinkOrTimeout = sink;
  }

  @Override public void write(Buffer source, long byteCount) {
    try {
    switch (kind) {
        case 0: {
            Intrinsics.checkNotNullParameter(source, "source");
            MapFactory.checkOffsetAndCount(source.size(), 0L, byteCount);
            // Kind 0 writes in chunks so each forwarded call gets its own timeout window. Whole
            // segments are summed until the sum reaches byteCount or at least 65536 bytes. With
            // 8192-byte segments and byteCount 100000, eight segments give 65536 and the first
            // chunk stops there. The next pass sums to 40960, is capped at the remaining 34464,
            // and finishes.
            while (byteCount > 0L) {
                Segment segment = source.head;
                Intrinsics.checkNotNull(segment);
                long toWrite = 0L;
                while (true) {
                    if (toWrite < 65536L) {
                        toWrite += (long)(segment.limit - segment.pos);
                        if (toWrite >= byteCount) {
                            toWrite = byteCount;
                            break;
                        }
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        continue;
                    }
                    break;
                }
                AsyncTimeout timeout = (AsyncTimeout) timeoutOrStream;
                // enter starts the timer before the forwarded write. exit reports whether the
                // timer fired while the call ran.
                timeout.enter();
                try {
                    try {
                        // Lets the IOException handler compile; the sink call declares no checked exceptions.
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Sink) sinkOrTimeout).write(source, toWrite);
                    } catch (IOException e) {
                        // An IOException thrown after the timer fired is wrapped as a timeout
                        // exception. Otherwise it propagates unchanged.
                        IOException exit = timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                        throw exit;
                    }
                } catch(Throwable th ) {
                    // Any other throwable still exits the timer before leaving, so a failed write
                    // does not leave it running.
                    timeout.exit();
                    throw th;
                }
                // A write that completed but ran past the deadline still fails, with a timeout
                // exception that has no cause.
                if (timeout.exit()) {
                    throw timeout.access$newTimeoutException(null);
                }
                byteCount -= toWrite;
            }
            return;
        }
        default:
            Intrinsics.checkNotNullParameter(source, "source");
            MapFactory.checkOffsetAndCount(source.size(), 0L, byteCount);
            while (byteCount > 0) {
                ((Timeout) sinkOrTimeout).throwIfReached();
                Segment head = source.head;
                Intrinsics.checkNotNull(head);
                // Each pass writes at most the rest of the head segment. For example, byteCount 10
                // with 4 readable bytes in the head writes 4 and moves on.
                int min = (int) Math.min(byteCount, head.limit - head.pos);
                ((OutputStream)timeoutOrStream).write(head.data, head.pos, min);
                head.pos = head.pos + min;
                long j = min;
                byteCount -= j;
                // The Buffer's size and head position are updated by hand, so after each pass the
                // source holds only the unwritten bytes.
                source.setSize$okio(source.size() - j);
                if (head.pos == head.limit) {
                    // A fully drained segment is unlinked and returned to the SegmentPool for
                    // reuse.
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
    }
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  @Override public void flush() {
    try {
      switch (kind) {
        case 0: {
            AsyncTimeout asyncTimeout = (AsyncTimeout) timeoutOrStream;
            asyncTimeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) sinkOrTimeout).flush();
                } catch (IOException e) {
                    IOException exit = asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                    throw exit;
                }
            } catch (Throwable th) {
                asyncTimeout.exit();
                throw th;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.access$newTimeoutException(null);
            } else {
                return;
            }
        }
        default:
            ((OutputStream)timeoutOrStream).flush();
      }
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  @Override public void close() {
    try {
      switch (kind) {
        case 0: {
            AsyncTimeout asyncTimeout = (AsyncTimeout) timeoutOrStream;
            asyncTimeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) sinkOrTimeout).close();
                } catch (IOException e) {
                    IOException exit = asyncTimeout.exit() ? asyncTimeout.access$newTimeoutException(e) : e;
                    throw exit;
                }
            } catch (Throwable th) {
                asyncTimeout.exit();
                throw th;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.access$newTimeoutException(null);
            } else {
                return;
            }
        }
        default:
            ((OutputStream)timeoutOrStream).close();
      }
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  @Override public Timeout timeout() {
      switch (kind) {
        case 0:
          // The AsyncTimeout doubles as this sink's timeout, so callers configure the same object
          // that guards the forwarded calls.
          return (AsyncTimeout) timeoutOrStream;
        default:
            return (Timeout) sinkOrTimeout;
      }
  }

  @Override public String toString() {
      switch (kind) {
        case 0:
          return "AsyncTimeout.sink(" + (Sink) sinkOrTimeout + ")";
        default:
            return "sink(" + ((OutputStream)timeoutOrStream) + ")";
      }
  }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Either 0 or 1, fixed by which constructor ran. The casts in every method depend on it.
     */
    public final int kind;
    /**
     * Holds an AsyncTimeout for kind 0 and an OutputStream for kind 1.
     */
    public final Object timeoutOrStream;
    /**
     * Holds the wrapped Sink for kind 0 and the Timeout for kind 1.
     */
    public final Object sinkOrTimeout;

    public SinkWrapper(OutputStream out, Timeout timeout) {
        kind = 1;
        timeoutOrStream = out;
        sinkOrTimeout = timeout;
    }
};
