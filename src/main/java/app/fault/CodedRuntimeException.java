/*
 * Unchecked exception that carries a public int code alongside its message and optional cause; the
 * constructors without a code argument set it to -1.
 */
package app.fault;

public final class CodedRuntimeException extends RuntimeException {
    public final int code;

    public CodedRuntimeException(String message) {
        super(message);
        this.code = -1;
    }

    public CodedRuntimeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedRuntimeException(String message, Exception e) {
        super(message, e);
        this.code = -1;
    }

    public CodedRuntimeException(String message, Exception e, int code) {
        super(message, e);
        this.code = code;
    }
}
