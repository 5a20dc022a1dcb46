/*
 * Lets a producer finish a pending future. set, setException and cancel pass the result to the
 * future held by completer, and drop tag, completer and listeners when the future accepts it. All
 * three also raise cancelled. finalize checks that flag. If the completer is collected while its
 * future is still pending, finalize fails that future with an exception naming the tag. Unless a
 * completing call ran first, it also resolves listeners with null.
 */
package app.ui;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.Objects;

public final class FutureCompleter {
    public Object tag;
    public ResolvableFuture listeners = ResolvableFuture.create();
    public WeakCancelableFuture completer;
    public boolean cancelled;

    public FutureCompleter() {
    }

    @Override
    public void finalize() {
        final WeakCancelableFuture pending = completer;
        if(pending != null && !pending.isDone()) {
            final LightweightException failure = new LightweightException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 1);
            final CompleterPendingFuture future = pending.future;
            future.setException(failure);
        }

        if(!cancelled && listeners != null)
            listeners.set(null);
    }

    public void cancel() {
        cancelled = true;
        // Cleanup happens only when the future accepts the cancel; when cancel returns false, tag,
        // completer and listeners stay as they are.
        final boolean completed = completer != null && completer.future.cancel(true);
        if(completed) {
            tag = null;
            completer = null;
            listeners = null;
        }
    }

    public boolean set(Object value) {
        boolean completed = false;
        // Raising cancelled here stops finalize from resolving listeners once a completion has
        // been tried, even if the future rejects the value.
        cancelled = true;
        if(completer != null) {
            final CompleterPendingFuture future = completer.future;
            // a null result is stored as a sentinel so that it differs from "not yet set"
            if(future.set(value)) {
                completed = true;
            }
        }

        if(completed) {
            tag = null;
            completer = null;
            listeners = null;
        }

        return completed;
    }

    public boolean setException(final Throwable exception) {
        boolean completed = false;
        cancelled = true;
        if(completer != null) {
            final CompleterPendingFuture future = completer.future;
            if(future.setException(Objects.requireNonNull(exception))) {
                completed = true;
            }
        }

        if(completed) {
            tag = null;
            completer = null;
            listeners = null;
        }

        return completed;
    }
}
