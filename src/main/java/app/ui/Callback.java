package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin function of no arguments (kotlin.jvm.functions.Function0) under the name Callback.
 */
public interface Callback extends Function0<Object> {
}
