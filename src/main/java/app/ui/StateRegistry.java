package app.ui;

import androidx.savedstate.SavedStateRegistry;

import java.util.HashMap;

/**
 * A registry of saved-state providers by key (androidx SavedStateRegistry): started while its
 * owner is started (LifecycleFlagObserver); performRestore asks for the state to be brought back on
 * the next recreation, which is allowed only while started.
 */
public class StateRegistry {
    public final HashMap<String, SavedStateRegistry.SavedStateProvider> providers = new HashMap<>();
    public boolean started;
    public boolean restoreOnRecreation;

    public void registerSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void performRestore() {
        if (!started) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        restoreOnRecreation = true;
    }
}
