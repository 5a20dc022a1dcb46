package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one argument (kotlin.jvm.functions.Function1) under the name
 * SingleArgFunction: the click and action lambdas whose invoke takes one argument.
 */
public interface SingleArgFunction extends Function1<Object, Object> {
}
