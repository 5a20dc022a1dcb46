package app.ui;

/**
 * An observable value under the name StateLiveData: one class with LiveValue (androidx MutableLiveData).
 */
public class StateLiveData extends LiveValue<Object> {
    public StateLiveData() {
        super();
    }

    public StateLiveData(Object value) {
        super(value);
    }
}
