/*
 * Executor that runs each command at once on the calling thread; every mode value, 2 included,
 * takes the same path.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  public final int mode ;

  public DirectExecutor(int mode) {
    this.mode = mode ;
  }

  public final void execute(Runnable command) {
    switch (this.mode) {
      case 2 :
      default :
      command.run();
      return;
    }
  }
}
