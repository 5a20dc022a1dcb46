/*
 * Buffered writer over an okio Sink. Each write method first throws
 * IllegalStateException("closed") once the writer is closed, appends to the BitBuffer, then calls
 * writeDefault. writeDefault hands only complete segments to the sink and keeps a partial tail.
 * flush and reset push everything buffered, and only flush also flushes the sink. close pushes
 * what remains, closes the sink and rethrows the first failure.
 */
package app.ui;

import okio.Timeout;

import okio.Sink;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ProtoOutput {
    public final BitBuffer buffer;
    public final Sink sink;
    /**
     * Set only by close. Afterwards every write, flush and reset throws.
     */
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new BitBuffer();
    }

    @Override
    public void close() {
        RealBufferedSink self = this;
        if (self.closed) {
            return;
        }
        // The first failure is kept so that closing the sink is still attempted after a failed
        // final write.
        Throwable thrown = null;
        try {
            if (self.buffer.size > 0) {
                self.sink.write(self.buffer, self.buffer.size);
            }
        } catch (Throwable throwable) {
            thrown = throwable;
        }
        try {
            self.sink.close();
        } catch (Throwable throwable) {
            // A close failure is dropped when the final write already failed, so the first error
            // is the one rethrown.
            if (thrown == null) thrown = throwable;
        }
        // Marked closed before rethrowing, so a second close returns at once.
        self.closed = true;
        if (thrown != null) {
            // sneakyThrow throws by itself; the throw keyword here only ends the method's flow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        RealBufferedSink self = this;
        // The double negation means "if closed".
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            if (self.buffer.size > 0) {
                self.sink.write(self.buffer, self.buffer.size);
            }
            // Unlike writeDefault, the partial tail is written too before the sink is flushed.
            self.sink.flush();
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public ProtoOutput writeInt32(int value) {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeInt(value);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeTag(int tag) {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeVarint32(tag);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeInt64(long value) {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeVarint64(value);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeUInt32(int value) {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeUInt(value);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeString(String string) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeUtf8(string);
            return self.writeDefault();
        }
    }

    @Override
    public long writeAll(ByteSource source) {
        RealBufferedSink self = this;
        ByteSource byteSource = source;

        long read;
        long totalBytesRead;
        // Reads up to 8192 bytes per pass into the buffer until the source returns -1, emitting
        // complete segments after each pass. For example, reads of 8192, 8192 and 3616 then -1
        // give 20000. The closed check happens only in writeDefault, after a read has already
        // filled the buffer.
        for (totalBytesRead = 0L; (read = ((ReadableSource) byteSource).read(self.buffer, 8192L)) != -1L; totalBytesRead += read) {
            self.writeDefault();
        }

        return totalBytesRead;
    }

    @Override
    public ProtoOutput writeBytes(byte[] source) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeByteArray(source);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeBytesRange(byte[] source, int startIndex, int endIndex) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeBytes(source, startIndex, endIndex);
            return self.writeDefault();
        }
    }

    @Override
    public int write(ByteBuffer source) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            // Returns the bytes the buffer accepted, not the bytes that reached the sink.
            int result = self.buffer.write(source);
            self.writeDefault();
            return result;
        }
    }

    @Override
    public void write(BitBuffer source, long byteCount) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.write(source, byteCount);
            self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeUInt64(long value) {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeLong(value);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput writeMessage(ByteSlice byteString) {
        RealBufferedSink self = this;
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            self.buffer.writeByteSlice(byteString);
            return self.writeDefault();
        }
    }

    @Override
    public ProtoOutput reset() {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            // Pushes every buffered byte, including a partial segment, but does not flush the
            // sink.
            if (self.buffer.size > 0) {
                self.sink.write(self.buffer, self.buffer.size);
            }
            return self;
        }
    }

    @Override
    public ProtoOutput writeDefault() {
        RealBufferedSink self = this;
        if (!(!self.closed)) {
            throw new IllegalStateException(("closed").toString());
        } else {
            // Only complete segments are handed to the sink.
            long byteCount = self.buffer.completeSegmentByteCount();
            // With less than one complete segment buffered nothing is written, and the bytes wait
            // for a later write, flush, reset or close.
            if (byteCount > 0) {
                self.sink.write(self.buffer, byteCount);
            }
            return self;
        }
    }

    @Override
    public BitBuffer getBuffer() {
        // Writing straight into this buffer skips the closed check and the segment emission of
        // writeDefault.
        return this.buffer;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
