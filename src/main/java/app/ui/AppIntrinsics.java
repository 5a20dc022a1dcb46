package app.ui;

/**
 * The Kotlin null and equality checks under the name AppIntrinsics: one class with RuntimeChecks, whose
 * static checks it inherits.
 */
public class AppIntrinsics extends RuntimeChecks {
}
