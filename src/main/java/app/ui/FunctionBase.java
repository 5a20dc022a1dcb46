package app.ui;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda's base class (kotlin.jvm.internal.Lambda, which holds the arity) under the
 * name FunctionBase.
 */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
