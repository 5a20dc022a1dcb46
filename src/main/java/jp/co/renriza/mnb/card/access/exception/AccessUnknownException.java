/*
 * Checked exception with a null message, constructible only within this package or by subclasses.
 */
package jp.co.renriza.mnb.card.access.exception;

import app.error.BaseException;

public class AccessUnknownException extends BaseException {
    protected AccessUnknownException() {
        super(null);
    }
}
