/*
 * Base for a coroutine that is also its own job. The constructor links it under the parent job
 * taken from the given context. resumeWith turns each result into a completion state before
 * handing it to the job machinery.
 */
package app.ui;

import kotlinx.coroutines.Job;

import kotlin.ResultKt;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutine extends CancellableJob implements Continuation2, CoroutineScope {
    public final Chainable context;

    public AbstractCoroutine(Chainable chainable, boolean active) {
        super(active);
        // Looks up the job entry of the incoming context and registers it as the parent of this
        // one.
        initParentJob((Job) chainable.toResult(AppSetup.instanceB));
        // The stored context is the incoming one combined with this coroutine, so both context
        // getters expose this instance.
        this.context = chainable.combine(this);
    }

    @Override
    public final Chainable getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultHelper.exceptionOrNull(obj);
        if (exception != null) {
            // A failed result is wrapped so the job records it as an exceptional completion rather
            // than as a normal value.
            obj = new CompletedExceptionally(exception, false);
        }
        Object makeCompletion = makeCompletion(obj);
        // The SUSPENDED marker skips afterResume; any other returned state is passed on.
        if (makeCompletion != CoroutineState.SUSPENDED) {
            afterResume(makeCompletion);
        }
    }

    @Override
    public final void handleOnCompletionException(CompletionHandlerException completionHandlerException) {
        ResultKt.handleCoroutineException(this.context, completionHandlerException);
    }

    @Override
    public final Chainable getCoroutineContext() {
        return this.context;
    }

    @Override
    public final boolean isReady() {
        return super.isReady();
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final String cancellationMessage() {
        return Intrinsics.stringPlus(" was cancelled", getClass().getSimpleName());
    }

    @Override
    public final void onCompletionState(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) obj).cause;
        }
    }
}
