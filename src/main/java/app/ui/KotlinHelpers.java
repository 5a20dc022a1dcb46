package app.ui;

/**
 * The Kotlin null and equality checks under the name KotlinHelpers: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class KotlinHelpers extends RuntimeChecks {
}
