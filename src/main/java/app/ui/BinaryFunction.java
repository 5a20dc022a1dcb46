package app.ui;

import kotlin.jvm.functions.Function2;

/** A two-argument Kotlin function (Function2) with untyped arguments: coroutine blocks passed to launch, folds. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    /**
     * Single abstract method usable as a lambda. Its arguments and result are untyped.
     */
    @Override
    Object invoke(Object t1, Object t2);
}
