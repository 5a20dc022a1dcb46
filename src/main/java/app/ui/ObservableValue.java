package app.ui;

/**
 * An observable value under the name ObservableValue: one class with LiveValue (androidx MutableLiveData).
 */
public class ObservableValue extends LiveValue<Object> {
    public ObservableValue() {
        super();
    }
}
