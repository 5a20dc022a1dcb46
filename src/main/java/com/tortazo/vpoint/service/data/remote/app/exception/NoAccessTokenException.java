package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * Thrown when there is no access token available for the server API.
 */
public final class NoAccessTokenException extends AccessTokenException {

    /**
     * Shared instance: its stack trace is captured once, when the class is initialised, not where
     * it is thrown.
     */
    public static final NoAccessTokenException INSTANCE = new NoAccessTokenException();
}
