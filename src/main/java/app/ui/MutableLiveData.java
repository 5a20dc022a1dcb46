package app.ui;

/**
 * The observable value that app.ui files name MutableLiveData without an import: one class with
 * LiveValue (androidx MutableLiveData).
 */
public class MutableLiveData<T> extends LiveValue<T> {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
