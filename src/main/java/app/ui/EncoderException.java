package app.ui;

/**
 * Thrown when encoding fails; keeps the exception that caused it.
 */
public class EncoderException extends IllegalStateException {

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
