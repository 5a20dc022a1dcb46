package app.ui;

/** A dialog to show for an account link error: its kind and the server's description. */
public final class DialogEvent {
    public final int kind;
    public final String message;

    public DialogEvent(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
