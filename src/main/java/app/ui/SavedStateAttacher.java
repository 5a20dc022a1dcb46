package app.ui;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a saved-state handle to a lifecycle and registers its provider with the state registry.
 */
public final class SavedStateAttacher implements ResultCallback5 {
    /**
     * Guards against registering the provider twice; cleared again on ON_DESTROY.
     */
    public boolean attached = false;
    public final String key;
    public final SavedStateHandleHolder handle;

    public SavedStateAttacher(String key, SavedStateHandleHolder handle) {
        this.key = key;
        this.handle = handle;
    }

    /**
     * Restores right away if the lifecycle is initialized or at least started,
     * otherwise waits for it with an observer.
     */
    public static void attachWhenStarted(
            final Lifecycle lifecycle,
            final StateRegistry stateRegistry) {
        LifecycleState currentState = ((TrackedLifecycle) lifecycle).state;
        // Restores at once when INITIALIZED or at least STARTED; any other state waits for an
        // observer.
        if (currentState == LifecycleState.INITIALIZED || currentState.isAtLeast(LifecycleState.STARTED)) {
            stateRegistry.performRestore();
            return;
        }
        lifecycle.addObserver(new StartedObserver(lifecycle, stateRegistry));
    }

    /**
     * Attaches the attacher stored under the view model's saved-state tag, if it is not attached yet.
     */
    public static final void restoreIfAttached(
            final CacheBase viewModel,
            final StateRegistry stateRegistry,
            Lifecycle lifecycle) {
        Object obj;
        HashMap hashMap = viewModel.properties;
        // No properties map means no attacher is stored, so nothing is attached.
        if (hashMap == null) {
            obj = null;
        } else {
            // Lookup is done under the map's lock, since the map may be shared.
            synchronized (hashMap) {
                obj = viewModel.properties.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        final SavedStateAttacher stateAttacher = (SavedStateAttacher) obj;
        // An attacher that is already attached is skipped, so attach below cannot throw here.
        if (stateAttacher != null && !stateAttacher.attached) {
            stateAttacher.attach(lifecycle, stateRegistry);
            attachWhenStarted(lifecycle, stateRegistry);
        }
    }

    public final void attach(
            Lifecycle lifecycle,
            StateRegistry stateRegistry) {
        // A second attach before ON_DESTROY throws instead of adding a second observer and
        // registration.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            stateRegistry.registerSavedStateProvider(this.key, this.handle.provider);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Clearing the flag and removing the observer lets the same attacher be attached again
        // later.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
