package jp.co.renriza.mnb.card.access.exception;

/**
 * Stand-in for the My Number card SDK's exception "c" (its name in the shrunk SDK): a failure of a
 * card session step that carries the message to show the user.
 */
public class c extends Exception {
    /** The message to show. */
    public final String Ꭴ;

    public c(String message) {
        super(message);
        this.Ꭴ = message;
    }
}
