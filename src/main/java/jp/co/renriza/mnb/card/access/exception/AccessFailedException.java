/*
 * Checked exception with no message, cause or extra data.
 */
package jp.co.renriza.mnb.card.access.exception;

public class AccessFailedException extends Exception {
    public AccessFailedException() {
    }
}
