/*
 * A checked exception that carries only a message string.
 */
package com.tortazo.vpoint.common;

public final class UnexpectedStateException extends Exception {
  public UnexpectedStateException(String message) {
    super(message);
  }
}
