package com.tortazo.vpoint.service.data.local;

/**
 * Exception signalling that the local database is not available.
 */
public final class LocalDbUnavailableException extends Exception {
}
