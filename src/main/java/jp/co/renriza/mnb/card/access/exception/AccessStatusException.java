/*
 * Checked exception carrying an int code, a message and a raw byte body; the no-arg form gives
 * code -1, message "1" and a null body.
 */
package jp.co.renriza.mnb.card.access.exception;

import app.error.BaseException;

public class AccessStatusException extends BaseException {
    public final int code;
    public byte[] body;

    public AccessStatusException() {
        super("1");
        this.code = -1;
    }

    public AccessStatusException(int code, String message, byte[] body) {
        super(message);
        this.code = code;
        this.body = body;
    }
}
