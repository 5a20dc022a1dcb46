package app.ui;

import java.util.Objects;

public final class FutureCompleter {
    public Object tag;
    public SingletonReference listeners = new SingletonReference();
    public WeakCancelableFuture completer;
    public boolean cancelled;

    public FutureCompleter() {
    }

    @Override
    public void finalize() {
        final WeakCancelableFuture pending = completer;
        if(pending != null && !pending.isDone()) {
            final LightweightException failure = new LightweightException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 1);
            final PendingFuture future = pending.future;
            final FailureValue failed = new FailureValue(failure);
            if(FutureSupport.atomics.compareAndSetValue(future, null, failed))
                FutureSupport.complete(future);
        }

        if(!cancelled && listeners != null)
            listeners.setIfNull(null);
    }

    public void cancel() {
        cancelled = true;
        final boolean completed = completer != null && completer.future.cancel(true);
        if(completed) {
            tag = null;
            completer = null;
            listeners = null;
        }
    }

    public boolean set(Object value) {
        boolean completed = false;
        cancelled = true;
        if(completer != null) {
            final PendingFuture future = completer.future;
            // a null result is stored as a sentinel so that it differs from "not yet set"
            final Object stored = value == null ? FutureSupport.NULL_VALUE : value;
            if(FutureSupport.atomics.compareAndSetValue(future, null, stored)) {
                FutureSupport.complete(future);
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
            final PendingFuture future = completer.future;
            final FailureValue failed = new FailureValue(Objects.requireNonNull(exception));
            if(FutureSupport.atomics.compareAndSetValue(future, null, failed)) {
                FutureSupport.complete(future);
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
