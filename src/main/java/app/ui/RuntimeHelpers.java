package app.ui;

/**
 * The Kotlin null and equality checks under the name RuntimeHelpers: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class RuntimeHelpers extends RuntimeChecks {
}
