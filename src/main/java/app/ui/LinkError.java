package app.ui;

/** An account link failure: its kind (1 identification, 2 invalid parameter) and the server's description. */
public final class LinkError {
    public final int kind;
    public final String message;

    public LinkError(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
