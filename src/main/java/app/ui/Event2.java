package app.ui;

/**
 * An observable value under the name Event2: one class with LiveValue (androidx MutableLiveData).
 */
public class Event2 extends LiveValue<Object> {
    public Event2() {
        super();
    }
}
