package app.ui;

public interface ResultCallback5 extends Marker4 {
    /**
     * Receives a lifecycle owner together with a lifecycle event.
     */
    void onResult(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent);
}
