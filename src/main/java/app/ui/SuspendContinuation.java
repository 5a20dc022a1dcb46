/*
 * Runs a suspending function as a coroutine whose receiver and completion are this object,
 * starting it through its interceptor when doResume is called.
 */
package app.ui;

import kotlin.Unit;

public final class SuspendContinuation extends ExceptionHandler {
    public final Continuation2 interceptedContinuation;
    public SuspendContinuation(Chainable chainable, BinaryFunction binaryFunction) {
        super(chainable, false);
        this.interceptedContinuation = RuntimeHelpers.createCoroutineUnintercepted(this, this, binaryFunction);
    }

    @Override
    public final void doResume() {
        Continuation2 continuation = interceptedContinuation;
        try {
            Preconditions2.resumeCoroutine(RuntimeHelpers.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable exception) {
            // A throw while starting is first reported to this continuation as a failure result,
            // then rethrown to the caller.
            resumeWith(StdlibHelpers.createFailure(exception));
            throw exception;
        }
    }
}
