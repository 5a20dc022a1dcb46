package app.ui;

import kotlin.ResultKt;

/**
 * An element that acts as a context holding only itself under key. Lookup and removal by key go
 * through the ResultKt polymorphic helpers.
 */
public abstract class AbstractCoroutineContextElement implements CardSessionProvider {
    public final ContextKey key;

    public AbstractCoroutineContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override // app.ui.Chainable
    public Chainable combine(Chainable jobRegistry) {
        AppUtils.checkNotNullParameter(jobRegistry, "context");
        return MapFactory.plus(this, jobRegistry);
    }

    @Override // app.ui.CardSessionProvider, app.ui.Chainable
    public <E extends CardSessionProvider> E get(ContextKey contextKey) {
        return (E) ResultKt.getPolymorphicElement(this, contextKey);
    }

    @Override // app.ui.CardSessionProvider
    public ContextKey getCardSession() {
        return this.key;
    }

    @Override // app.ui.Chainable
    public Chainable withOption(ContextKey contextKey) {
        return ResultKt.minusPolymorphicKey(this, contextKey);
    }

    /**
     * Folding a single element applies the operation exactly once, to r and this.
     */
    @Override // app.ui.Chainable
    public <R> R fold(R r, BinaryFunction binaryFunction) {
        AppUtils.checkNotNullParameter(binaryFunction, "operation");
        return (R) binaryFunction.invoke(r, this);
    }
}
