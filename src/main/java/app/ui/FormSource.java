/*
 * Lets an implementer hand out its ReleaseGuard through one getter.
 */
package app.ui;

public interface FormSource {
    ReleaseGuard getReleaseGuard();
}
