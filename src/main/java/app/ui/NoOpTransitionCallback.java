package app.ui;

/** No-operation implementation of {@link VisibilityListener}. */
public final class NoOpTransitionCallback implements VisibilityListener {

    /**
     * Every callback ignores its event, so this can fill any required listener slot.
     */
    @Override
    public final void onShown() {
        // do nothing
    }

    @Override
    public final void onHidden() {
        // do nothing
    }

    @Override
    public final void onReset() {
        // do nothing
    }
}
