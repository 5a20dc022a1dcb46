/*
 * Holds a coroutine that starts lazily. The constructor wraps binaryFunction into a coroutine with
 * this object as both receiver and completion, and onStart intercepts it with the context's
 * dispatcher and resumes it with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * The coroutine is created unintercepted here; the interceptor is applied only when onStart runs.
 */
public final class SuspendContinuation extends ExceptionHandler {
    public final Continuation interceptedContinuation;
    public SuspendContinuation(CoroutineContext chainable, BinaryFunction binaryFunction) {
        super(chainable, false);
        this.interceptedContinuation = IntrinsicsKt.createCoroutineUnintercepted(binaryFunction, this, this);
    }

    @Override
    public final void onStart() {
        Continuation continuation = interceptedContinuation;
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable exception) {
            // A failure during start is first delivered to this coroutine as a failed result, then
            // rethrown to whoever called onStart.
            resumeWith(ResultKt.createFailure(exception));
            throw exception;
        }
    }
}
