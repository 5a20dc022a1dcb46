package app.ui;

/**
 * The Kotlin null checks (kotlin.jvm.internal.Intrinsics) under the name AppChecks: one class with
 * RuntimeChecks, whose static checks it inherits.
 */
public class AppChecks extends RuntimeChecks {
}
