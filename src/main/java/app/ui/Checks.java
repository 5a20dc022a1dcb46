package app.ui;

/**
 * The Kotlin null and equality checks under the name Checks: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class Checks extends RuntimeChecks {
}
