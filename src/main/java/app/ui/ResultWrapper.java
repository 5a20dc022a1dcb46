/*
 * Holds a value and an int flag. The CallbackOwner form passes false to the base with flag 0; the
 * other passes true.
 */
package app.ui;

public final class ResultWrapper extends PendingCall {

    public final int flag;
    public final Object value;

    public ResultWrapper(CallbackOwner owner) {
        super(false);
        flag = 0;
        value = owner;
    }

    public ResultWrapper(Object context, int callback) {
        super(true);
        flag = callback;
        value = context;
    }
}
