package app.ui;

/** Thrown when an APK has no signing block where one is looked for. */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
