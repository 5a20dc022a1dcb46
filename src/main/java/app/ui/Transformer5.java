package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one argument (kotlin.jvm.functions.Function1) under the name Transformer5.
 */
public interface Transformer5 extends Function1<Object, Object> {
}
