/*
 * Wraps another okio Sink and forwards close, flush, timeout and write to it unchanged. Subclasses
 * extend this class and override the calls they need to change, keeping the rest as pass-throughs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Timeout;

import okio.Sink;

import java.io.IOException;

public abstract class DelegatingSink implements Sink {
    public final Sink delegate;

    public DelegatingSink(Sink sink) {
        // Rejects a null sink when the wrapper is constructed, not at first use.
        Intrinsics.checkNotNullParameter(sink, "delegate");
        this.delegate = sink;
    }

    /**
     * Returns the same sink as delegate().
     */
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named Foo renders as "Foo(" followed by the delegate's own toString and ")".
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }

    @Override
    public void write(Buffer buffer2, long j) throws IOException {
        // A null buffer is reported under the name "source".
        Intrinsics.checkNotNullParameter(buffer2, "source");
        this.delegate.write(buffer2, j);
    }
}
