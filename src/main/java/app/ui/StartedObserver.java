package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Waits for a lifecycle to start, then stops watching it and asks the registry to restore its
 * state on the next recreation.
 */
public final class StartedObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final StateRegistry stateRegistry;

    public StartedObserver(Lifecycle lifecycle, StateRegistry stateRegistry) {
        this.lifecycle = lifecycle;
        this.stateRegistry = stateRegistry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            stateRegistry.performRestore();
        }
    }
}
