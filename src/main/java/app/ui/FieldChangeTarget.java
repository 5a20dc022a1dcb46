package app.ui;

/**
 * A live value with a pending slot for values handed over from another thread: the posting side
 * puts a value in pending under lock, the main-thread task takes it out (leaving NO_VALUE) and
 * dispatches it as the new value.
 */
public class FieldChangeTarget extends LiveValue<Object> {
    public static final Object NO_VALUE = new Object();
    public final Object lock = new Object();
    public Object pending = NO_VALUE;

    /** Sets a value taken from the pending slot; NO_VALUE (nothing was pending) sets nothing. */
    public void dispatch(Object value) {
        if (value != NO_VALUE) {
            setValue(value);
        }
    }
}
