package app.ui;

/**
 * The Kotlin null and equality checks under the name RuntimeSupport: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class RuntimeSupport extends RuntimeChecks {
}
