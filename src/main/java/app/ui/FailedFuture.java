/*
 * Wraps the throwable a future failed with.
 */
package app.ui;

/** Holds the exception a future failed with. */
public final class FailedFuture {

  static {
    new FailedFuture(new LightweightException("Failure occurred while trying to finish a future.", 0));
  }

  public final Throwable exception;

  public FailedFuture(Throwable exception) {
    boolean source = FutureSupport.flag;
    // Calling getClass makes a null exception throw NullPointerException before anything is
    // stored.
    exception.getClass();
    this.exception = exception;
  }
}
