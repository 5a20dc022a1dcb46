package retrofit2;

public final class CallbackDelivery implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner;
    public final Callback callback;
    public final Object value;

    /**
     * The value must be a Response when kind is 0 and a Throwable otherwise; a mismatch makes the
     * cast in run throw ClassCastException.
     */
    public CallbackDelivery(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // 0 delivers a response, anything else a failure
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(owner, callback, (Response) value);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(owner, callback, (Throwable) value);
        }
    }
}
