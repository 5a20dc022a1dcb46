/*
 * Creates the lifecycle tracker and saved-state controller together on first need and hands them
 * out.
 */
package app.ui;

public final class LifecycleRegistryOwner implements OwnerWithSavedState {
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    @Override
    public final LifecycleBase getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return this.savedStateController.savedStateRegistry;
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this);
            this.savedStateController = new SavedStateController(this);
        }
    }
}
