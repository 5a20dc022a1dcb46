package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * An exception to signal that refreshing the access token fails.
 */
public final class TokenRefreshFailureException extends Exception {

    /**
     * Passed to super, so getMessage() returns this text.
     */
    public TokenRefreshFailureException(String message) {
        super(message);
    }
}
