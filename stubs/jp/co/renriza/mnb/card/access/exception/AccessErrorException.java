package jp.co.renriza.mnb.card.access.exception;

import app.error.BaseException;

/**
 * Stand-in for the My Number card SDK's AccessErrorException: the card refused a command (for
 * example the selection of an application it does not hold).
 */
public class AccessErrorException extends BaseException {
    public AccessErrorException(String message) {
        super(message);
    }
}
