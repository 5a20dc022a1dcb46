/*
 * Holds a fixed array of lifecycle observers supplied at construction and receives lifecycle
 * events as a LifecycleEventObserver. onStateChanged iterates over that array twice; with an empty
 * array it returns without effect.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class LifecycleObserverGroup implements LifecycleEventObserver {

    public final LifecycleObserver[] observers;

    public LifecycleObserverGroup(LifecycleObserver[] observers) {
        this.observers = observers;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        new HashMap<>();

        for (LifecycleObserver observer : this.observers) {
            throw null;
        }


        for (LifecycleObserver observer : this.observers) {
            throw null;
        }
    }

}
