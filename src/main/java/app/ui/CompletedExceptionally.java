/*
 * Records a failure's cause and whether it was handled. The flag is stored as a volatile int, 1 or
 * 0, so HANDLED_UPDATER can change it atomically.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {

  /**
   * The updater finds the field by name, so renaming _handled or making it non-volatile makes
   * class initialization fail.
   */
  public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled") ;

  public CompletedExceptionally(Throwable cause, boolean handled) {
    this.cause = cause;
    this._handled = handled ? 1 : 0 ;
  }

  public final Throwable cause;
  public volatile int _handled;

  public final String toString() {
    return getClass().getSimpleName() + '[' + this.cause + ']';
  }
}
