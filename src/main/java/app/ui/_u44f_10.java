package app.ui;

/**
 * An observable value under the name _u44f_10: one class with LiveValue (androidx
 * MutableLiveData); currentValue is its getValue.
 */
public class _u44f_10 extends LiveValue<Object> {
    public _u44f_10() {
        super();
    }

    public _u44f_10(Object value) {
        super(value);
    }

    public Object currentValue() {
        return getValue();
    }
}
