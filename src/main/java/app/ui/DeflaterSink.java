/*
 * Compresses whatever is written to it with the supplied Deflater and puts the output into a
 * buffered wrapper around the target sink. write feeds the source to the deflater one segment at a
 * time and drains output after each slice. deflate moves compressed bytes straight into the tail
 * segment of the wrapper's buffer, and flush forces pending output out with a sync flush. close
 * finishes the stream, ends the deflater and closes the target.
 */
package app.ui;

import okio.Timeout;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;

import java.io.IOException;

import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    /**
     * Set once close has run; any later close returns at once.
     */
    public boolean closed;
    public final Deflater deflater;
    public final BufferedSink sink;

    public DeflaterSink(Sink buffer2, Deflater deflater) {
        this.sink = Okio.buffer(buffer2);
        this.deflater = deflater;
    }

    @Override // app.ui.Sink
    public final void close() {
        Throwable th;
        Deflater deflater = this.deflater;
        if (this.closed) {
            return;
        }
        Throwable th2 = null;
        try {
            // Each cleanup step runs even if an earlier one failed; only the first throwable is
            // kept and rethrown, after the sink is closed and closed is set.
            deflater.finish();
            deflate(false);
        } catch (Throwable th3) {
            th2 = th3;
        }
        try {
            deflater.end();
            th = th2;
        } catch (Throwable th4) {
            th = th2;
            if (th == null) {
                th = th4;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable th5) {
            if (th == null) {
                th = th5;
            }
        }
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Loops until the deflater reports it needs input. Each pass deflates into the free space of
     * the writable tail segment (segments hold 8192 bytes), counts the new bytes in the buffer
     * size and emits full segments downstream. A pass that yields no output while the deflater
     * does not yet need input simply loops again.
     */
    public final void deflate(boolean z) throws IOException {
        BufferedSink protoOutput = this.sink;
        Buffer bufferBuffer = protoOutput.getBuffer();
        while (true) {
            Segment segmentWritableSegment = bufferBuffer.writableSegment$okio(1);
            Deflater deflater = this.deflater;
            byte[] bArr = segmentWritableSegment.data;
            // 2 is Deflater.SYNC_FLUSH
            int iDeflate = z ? deflater.deflate(bArr, segmentWritableSegment.limit, 8192 - segmentWritableSegment.limit, 2) : deflater.deflate(bArr, segmentWritableSegment.limit, 8192 - segmentWritableSegment.limit);
            if (iDeflate > 0) {
                segmentWritableSegment.limit += iDeflate;
                bufferBuffer.setSize$okio(bufferBuffer.size() + iDeflate);
                protoOutput.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A tail segment that got no output is unlinked and returned to the pool, so the
                // buffer keeps no empty segment.
                if (segmentWritableSegment.pos == segmentWritableSegment.limit) {
                    bufferBuffer.head = segmentWritableSegment.pop();
                    SegmentPool.recycle(segmentWritableSegment);
                    return;
                }
                return;
            }
        }
    }

    @Override // app.ui.Sink
    public final void flush() throws IOException {
        // Sync flush makes the deflater emit everything it has been fed before the wrapped sink is
        // flushed.
        deflate(true);
        this.sink.flush();
    }

    @Override // app.ui.Sink
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override // app.ui.Sink
    public final void write(Buffer buffer2, long j) throws IOException {
        AppUtils.checkNotNullParameter(buffer2, "source");
        MapFactory.checkOffsetAndCount(buffer2.size(), 0L, j);
        long j2 = j;
        while (j2 > 0) {
            Segment segment = buffer2.head;
            AppUtils.checkNotNull(segment);
            // At most the readable part of the head segment is fed; for example, with 300 bytes
            // requested and 100 left in the head, only 100 are fed this pass.
            int iMin = (int) Math.min(j2, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, iMin);
            // deflate returns only once this slice is consumed, so the segment can then be
            // advanced and recycled.
            deflate(false);
            buffer2.setSize$okio(buffer2.size() - (long) iMin);
            segment.pos += iMin;
            if (segment.pos == segment.limit) {
                buffer2.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            j2 -= (long) iMin;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
