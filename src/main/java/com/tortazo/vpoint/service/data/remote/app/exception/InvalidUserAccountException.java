package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * An exception to indicate that the user account cannot be used.
 */
public final class InvalidUserAccountException extends Exception {

}
