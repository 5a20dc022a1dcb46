/*
 * Base Runnable whose run calls execute and passes any Exception to errorHandler, or drops it when
 * no handler was given. Errors and other Throwables that are not Exceptions still propagate out of
 * run.
 */
package app.ui;

public abstract class SafeRunnable implements Runnable {
    public final Asn1OutputStream errorHandler;

    public SafeRunnable() {
        // With no handler, exceptions from execute are swallowed.
        this.errorHandler = null;
    }

    public SafeRunnable(Asn1OutputStream asn1OutputStream) {
        this.errorHandler = asn1OutputStream;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Asn1OutputStream asn1OutputStream = this.errorHandler;
            if (asn1OutputStream != null) {
                asn1OutputStream.handleError(e);
            }
        }
    }
}
