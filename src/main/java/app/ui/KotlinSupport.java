package app.ui;

/**
 * The Kotlin null and equality checks under the name KotlinSupport: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class KotlinSupport extends RuntimeChecks {
}
