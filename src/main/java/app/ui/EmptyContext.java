/*
 * A stateless singleton Chainable that behaves as a neutral element: transform hands back the
 * initial value untouched, toResult yields null for every key, withOption returns itself, and
 * combine returns the other context.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyContext implements Chainable, Serializable {
    /**
     * Shared instance. hashCode is fixed at 0 for every instance, and equals is not overridden.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object transform(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final CardSessionProvider toResult(Option key) {
        return null;
    }

    @Override
    public final Chainable withOption(Option key) {
        return this;
    }

    @Override
    public final Chainable combine(Chainable context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
