package app.ui;

import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state handle as its attacher (SavedStateAttacher) registers it: the provider of its
 * state.
 */
public final class SavedStateHandleHolder {
    public final SavedStateRegistry.SavedStateProvider provider;

    public SavedStateHandleHolder(SavedStateRegistry.SavedStateProvider provider) {
        this.provider = provider;
    }
}
