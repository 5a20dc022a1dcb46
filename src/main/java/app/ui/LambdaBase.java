package app.ui;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda's base class (kotlin.jvm.internal.Lambda, which holds the arity) under the
 * name LambdaBase.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
