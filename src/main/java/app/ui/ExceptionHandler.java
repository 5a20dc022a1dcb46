/*
 * A coroutine that passes each job failure to the coroutine exception handling for its own context
 * and reports the failure as handled.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ExceptionHandler extends AbstractCoroutine {

    public ExceptionHandler(CoroutineContext chainable, boolean active) {
        // The middle argument is the base class's parent-job flag, set to true here; active comes
        // straight from the caller.
        super(chainable, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Returning true marks the exception as handled by this coroutine.
        return true;
    }
}
