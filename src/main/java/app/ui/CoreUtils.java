package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The Kotlin checks under the name CoreUtils (one class with RuntimeChecks, whose static checks it
 * inherits), with the coroutine-scope helpers MainApplication calls: a scope over a context, whether
 * a scope is active, and Kotlin's string concatenation.
 */
public class CoreUtils extends RuntimeChecks {

    /** A scope over the given context (kotlinx's CoroutineScope(context)), as the application keeps it. */
    public static AppScope createScope(CoroutineContext context) {
        return new AppScope(context);
    }

    /** Whether the scope's job is still active (a scope without a job counts as active). */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** The text of the first value followed by the second (Kotlin's string plus). */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
