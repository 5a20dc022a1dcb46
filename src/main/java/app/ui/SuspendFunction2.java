package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one argument (kotlin.jvm.functions.Function1) under the name SuspendFunction2.
 */
public interface SuspendFunction2 extends Function1<Object, Object> {
}
