/*
 * Unlinks a pending call in both directions on cancel: it drops the call from the dispatcher's
 * callbacks and drops this canceller from the call's list.
 */
package app.ui;

public final class RequestCanceller implements Cancelable {
    public final BackPressDispatcher pendingCalls;
    public final PendingCall call;

    public RequestCanceller(BackPressDispatcher pendingCalls, PendingCall call) {

        this.pendingCalls = pendingCalls;
        this.call = call;
    }

    @Override
    public void cancel() {
        pendingCalls.callbacks.remove(call);
        call.cancellers.remove(this);
    }
}
