package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle event observer (androidx LifecycleEventObserver) whose onStateChanged is named onResult. */
public interface ResultCallback5 extends Marker4, LifecycleEventObserver {
    /**
     * Receives a lifecycle owner together with a lifecycle event.
     */
    void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onResult(source, event);
    }
}
