/*
 * Throwable carrying a message and an integer kind code. Both branches of the fillInStackTrace
 * override return the instance as it is, so the kind value does not change how the exception is
 * built.
 */
package app.ui;

public final class LightweightException extends Throwable {
    public final int kind;

    public LightweightException(String str, int i) {
        super(str);
        this.kind = i;
    }

    // Skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                return this;
            default:
                return this;
        }
    }
}
