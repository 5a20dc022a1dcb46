/*
 * A checked exception that carries only a message string.
 */
package com.tortazo.vpoint.common;

public final class BadImplementationException extends Exception {
  public BadImplementationException(String msg) {
    super(msg);
  }
}
