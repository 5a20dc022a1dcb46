/*
 * Abstract checked exception keeping its message in its own public field, not passed to Exception.
 */
package app.error;

public abstract class BaseException extends Exception {
    public final String message;

    public BaseException(String message) {
        this.message = message;
    }
}
