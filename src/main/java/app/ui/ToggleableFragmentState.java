/*
 * Base-pool variant whose swipeable state is fixed by the flag given at construction.
 */
package app.ui;

public final class ToggleableFragmentState extends BufferPool {
    public final boolean enabled;

    public ToggleableFragmentState(AppSetup appSetup, boolean z) {
        super(appSetup, 0);
        this.enabled = z;
    }

    @Override // app.ui.BufferPool
    public final boolean isSwipeable() {
        return this.enabled;
    }
}
