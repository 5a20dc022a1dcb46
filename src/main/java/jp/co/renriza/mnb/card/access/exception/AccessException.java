/*
 * Checked exception that may carry an ErrorInfo; the no-arg constructor leaves errorInfo null.
 */
package jp.co.renriza.mnb.card.access.exception;

import app.ui.ErrorInfo;

public class AccessException extends Exception {
    public ErrorInfo errorInfo;

    public AccessException() {
    }

    public AccessException(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
