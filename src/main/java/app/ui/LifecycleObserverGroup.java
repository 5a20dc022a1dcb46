package app.ui;

import java.util.HashMap;

public class LifecycleObserverGroup implements LifecycleEventListener {

    public final LifecycleObserver[] observers;

    public LifecycleObserverGroup(LifecycleObserver[] observers) {
        this.observers = observers;
    }

    @Override
    public final void onResult(LifecycleOwner owner, LifecycleEvent event) {
        // Returns without effect only when observers is empty.
        new HashMap<>();

        for (LifecycleObserver observer : this.observers) {
            throw null;
        }


        for (LifecycleObserver observer : this.observers) {
            throw null;
        }
    }

}
