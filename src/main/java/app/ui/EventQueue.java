package app.ui;

/**
 * An observable value under the name EventQueue: one class with LiveValue (androidx MutableLiveData).
 * PointExchangeViewModel posts the JPKI confirmation's error dialog contents through it.
 */
public class EventQueue extends LiveValue<Object> {
    public EventQueue() {
        super();
    }
}
