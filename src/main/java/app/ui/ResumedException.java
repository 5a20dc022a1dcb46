/*
 * The `_resumed` flag starts at 0 and is changed only through the shared static field updater,
 * which avoids a separate atomic object for each instance.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exceptional completion state carrying an atomically updated {@code _resumed} flag.
 */
public final class ResumedException extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    public volatile int _resumed;

    static {
        // The updater needs a volatile int field named exactly `_resumed`; renaming or retyping it
        // makes class initialization fail.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedException.class, "_resumed");
    }

    public ResumedException(Continuation2 continuation, Throwable th, boolean z) {
        super(th, z);
        this._resumed = 0;
    }
}
