/*
 * Base for a coroutine context element that also serves as its own one-entry context, holding the
 * key it was created with. Combining goes through the standard default plus. Key lookup and
 * removal go through the polymorphic helpers, so a key tied to a base key can still match this
 * element. Folding visits only this element.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContextImplKt;
import kotlin.jvm.functions.Function2;

/**
 * An element that acts as a context holding only itself under key. Lookup and removal by key go
 * through the stdlib's polymorphic helpers.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public AbstractCoroutineContextElement(CoroutineContext.Key contextKey) {
        this.key = contextKey;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext jobRegistry) {
        AppUtils.checkNotNullParameter(jobRegistry, "context");
        return CoroutineContext.DefaultImpls.plus(this, jobRegistry);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return (E) CoroutineContextImplKt.getPolymorphicElement(this, contextKey);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContextImplKt.minusPolymorphicKey(this, contextKey);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> binaryFunction) {
        AppUtils.checkNotNullParameter(binaryFunction, "operation");
        return binaryFunction.invoke(r, this);
    }
}
