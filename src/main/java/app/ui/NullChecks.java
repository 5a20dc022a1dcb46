package app.ui;

/**
 * The Kotlin null and equality checks under the name NullChecks: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class NullChecks extends RuntimeChecks {
}
