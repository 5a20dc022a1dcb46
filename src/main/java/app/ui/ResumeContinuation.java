/*
 * Wraps a continuation so that each resume first restores any saved thread context. It then
 * installs the thread context of the delegate's own context around resumeWith and restores it
 * afterwards.
 */
package app.ui;

public final class ResumeContinuation extends ContinuationBase {
    public Object pendingValue;
    public Chainable savedContext;

    public ResumeContinuation(Continuation2 delegate, Chainable context) {
        // If the context has no ContinuationKey.KEY element, the key is combined in, so the base
        // class always gets a context that holds it.
        super(delegate, context.toResult(ContinuationKey.KEY) == null ? context.combine(ContinuationKey.KEY)
                : context);
    }

    @Override
    public final void afterResume(Object result) {
        // Restore the previously saved thread context, if any
        if (savedContext != null)
        {
            BaseHost.restoreThreadContext(savedContext, pendingValue);
            savedContext = null;
            pendingValue = null;
        }

        result = RuntimeChecks.unwrap(result);

        Continuation2 uCont = continuation;
        Chainable context = uCont.getContext();

        Object value = BaseHost.resolveContextValue(context, null);
        // A value equal to noThreadMarker means there is no thread context to update, so caller
        // stays null.
        ResumeContinuation caller = value != BaseHost.noThreadMarker ? CharClassifier.updateThreadContext(uCont, context, value) : null;

        try {
            continuation.resumeWith(result);
        }
        finally {
            // When another ResumeContinuation took over the update, the context is restored here
            // only if tryRelease finds state it had saved, and that state is cleared at the same
            // time.
            if (caller == null || caller.tryRelease())
                BaseHost.restoreThreadContext(context, value);
        }
    }

    // Clears the saved state; returns whether any state was saved
    public final boolean tryRelease() {
        if (savedContext == null)
            return false;

        savedContext = null;
        pendingValue = null;
        return true;
    }
}
