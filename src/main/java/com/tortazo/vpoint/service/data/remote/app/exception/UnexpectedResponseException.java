package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * An exception where the response from the server is not expected by
 * the system.
 */
public final class UnexpectedResponseException extends Exception {

    /**
     * Passed to super, so getMessage() returns this text.
     */
    public UnexpectedResponseException(String message) {
        super(message);
    }
}
