/*
 * Runnable that, when run, passes its owner, callback and stored value to one of two static
 * methods on DefaultCallAdapterFactory$ExecutorCallbackCall$1, chosen by the kind fixed at
 * construction.
 */
package retrofit2;

public final class a implements Runnable {
    public final int a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final Callback f;
    public final Object h;

    /**
     * The kind must match the value's type, a Response for 0 and a Throwable otherwise, or the
     * cast in run throws ClassCastException.
     */
    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Object value, int kind) {
        this.a = kind;
        this.b = owner;
        this.f = callback;
        this.h = value;
    }

    @Override
    public final void run() {
        // 0 delivers a response, anything else a failure
        switch (a) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(b, f, (Response) h);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(b, f, (Throwable) h);
        }
    }
}
