/*
 * Failure callback that calls remove on its LockFreeNode for any throwable. invoke adapts the
 * one-argument function form by casting its argument to Throwable and returning Unit.
 */
package app.ui;

import kotlin.Unit;

public final class RemoveOnCancel extends FailureHandler {

    public final LockFreeNode continuation;

    public RemoveOnCancel(LockFreeNode job) {
        this.continuation = job;
    }

    @Override
    public final String toString() {
        return "RemoveOnCancel[" + this.continuation + "]";
    }

    @Override
    public final void onFailure(Throwable th) {
        this.continuation.remove();
    }

    @Override
    public final Object invoke(Object obj) {
        onFailure((Throwable) obj);
        return Unit.INSTANCE;
    }
}
