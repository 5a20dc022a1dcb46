package com.tortazo.vpoint.service.data.remote.app.exception;

/**
 * Base class for the access token related exceptions.
 */
public class AccessTokenException extends Exception {

}
