/*
 * Mirrors a lifecycle owner's start state into the shared StateRegistry: ON_START sets its started
 * flag, ON_STOP clears it, and every other event leaves it unchanged.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleFlagObserver implements ResultCallback5 {
  public final StateRegistry host;

  public LifecycleFlagObserver(StateRegistry host) {
    this.host = host;
  }

  @Override
  public final void onResult(LifecycleOwner o, Lifecycle.Event e) {
    // Started: from ON_START until ON_STOP
    if (e == Lifecycle.Event.ON_START) {
      host.started = true;
    } else if (e == Lifecycle.Event.ON_STOP) {
      host.started = false;
    }
  }
}
