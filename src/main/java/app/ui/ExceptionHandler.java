/*
 * A coroutine whose handle passes any throwable, with its context, to
 * CoroutineErrors.handleCoroutineException and returns true to report it handled.
 */
package app.ui;

public class ExceptionHandler extends AbstractCoroutine {

    public ExceptionHandler(Chainable chainable, boolean active) {
        super(chainable, active);
    }

    @Override
    public final boolean handle(Throwable th) {
        CoroutineErrors.handleCoroutineException(super.context, th);
        return true;
    }
}
