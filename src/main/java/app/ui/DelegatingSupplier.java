package app.ui;

// Forwards to a delegate that is assigned after construction.
public final class DelegatingSupplier implements Reference2 {
    /**
     * Must be assigned before get() is called. Until then, get() throws IllegalStateException.
     */
    public Reference2 delegate;

    @Override
    public final Object get() {
        Reference2 reference = this.delegate;
        if (reference != null) {
            return reference.get();
        }
        throw new IllegalStateException();
    }
}
