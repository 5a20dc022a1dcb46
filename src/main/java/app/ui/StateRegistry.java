package app.ui;

import androidx.savedstate.SavedStateRegistry;

/**
 * An owner's saved-state registry as SavedStateAttacher and its observers use it: the providers go
 * to androidx's SavedStateRegistry (registry); started while its owner is started
 * (LifecycleFlagObserver); performRestore asks for the state to be brought back on the next
 * recreation, which is allowed only while started.
 */
public class StateRegistry {
    public final SavedStateRegistry registry;
    public boolean started;
    public boolean restoreOnRecreation;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void registerSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }

    public void performRestore() {
        if (!started) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        restoreOnRecreation = true;
    }
}
