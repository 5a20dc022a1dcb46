package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * Thrown when the server is unavailable due to its maintenance.
 * It can be with or without a message.
 */
public final class ServerMaintenanceException extends Exception {

    /**
     * Separate from Throwable's message; getMessage() stays null, so read this field instead.
     */
    public final String message;

    /**
     * No message given; the field is left null.
     */
    public ServerMaintenanceException() {
        this(null);
    }

    public ServerMaintenanceException(String message) {
        this.message = message;
    }
}
