/*
 * Registers an activity result launcher when its lifecycle owner reaches ON_CREATE, and publishes
 * that launcher through a shared AtomicReference. The fragment supplies the result key,
 * registry.transform(null) supplies the ActivityResultRegistry, and callback and contract are
 * passed through unchanged; every other lifecycle event is ignored.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ActivityResultObserver2 implements ResultCallback5 {

    public final Transformer2 registry;
    public final Fragment activity;
    public final AtomicReference launcherRef;
    public final ActivityCallback callback;
    public final ResultCallback4 contract;

    public ActivityResultObserver2(Fragment view, Transformer2 transformer2, AtomicReference atomicReference, ActivityCallback activityCallback, ResultCallback4 contract) {
        this.activity = view;
        this.registry = transformer2;
        this.launcherRef = atomicReference;
        this.callback = activityCallback;
        this.contract = contract;
    }

    @Override
    public final void onResult(LifecycleOwner source, Lifecycle.Event type) {
        // Registration happens once per ON_CREATE delivery, and until then launcherRef holds
        // nothing set by this observer.
        if (Lifecycle.Event.ON_CREATE.equals(type)) {
            Fragment activity = this.activity;
            String generateActivityResultKey = activity.generateActivityResultKey();
            ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.registry.transform(null);
            this.launcherRef.set(activityResultRegistry.registerForLifecycle(generateActivityResultKey, activity, this.callback, this.contract));
        }
    }
}
