package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's observable value: androidx MutableLiveData, with the other names the code gives to
 * its accessors (setData, setState, update, emit, send, dispatch, set and assign set the value on
 * the main thread; post and postData post it from any thread; get reads it). StateLiveData,
 * BooleanLiveData, ObservableValue, Event2, _u44f_10 and app.ui.MutableLiveData are this class
 * under other names.
 */
public class LiveValue<T> extends MutableLiveData<T> {
    public LiveValue() {
        super();
    }

    public LiveValue(T value) {
        super(value);
    }

    public void setData(T value) {
        setValue(value);
    }

    public void setState(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    public void emit(T value) {
        setValue(value);
    }

    public void send(T value) {
        setValue(value);
    }

    public void dispatch(T value) {
        setValue(value);
    }

    public void post(T value) {
        postValue(value);
    }

    public void postData(T value) {
        postValue(value);
    }

    public void set(T value) {
        setValue(value);
    }

    public void assign(T value) {
        setValue(value);
    }

    public T get() {
        return getValue();
    }

    /** Passes a value on to the observers (setValue); relaying subclasses call it. */
    public void onNext(T value) {
        setValue(value);
    }
}
