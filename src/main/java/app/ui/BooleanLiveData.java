package app.ui;

/**
 * An observable value under the name BooleanLiveData: one class with LiveValue (androidx MutableLiveData).
 */
public class BooleanLiveData extends LiveValue<Object> {
    public BooleanLiveData() {
        super();
    }
}
