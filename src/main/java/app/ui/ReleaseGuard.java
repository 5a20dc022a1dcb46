/*
 * Flag a caller sets to mark a resource as released; checkNotReleased fails once it is set.
 */
package app.ui;

public final class ReleaseGuard {
    /**
     * volatile so a release made on one thread is seen by checks on others.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
