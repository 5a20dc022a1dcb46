package app.ui;

public class LifecycleFlagObserver implements ResultCallback5 {
  public final SavedStateRegistryOwner host;

  public LifecycleFlagObserver(SavedStateRegistryOwner host) {
    this.host = host;
  }

  @Override
  public final void onResult(LifecycleOwner o, LifecycleEvent e) {
    // Started: from ON_START until ON_STOP
    if (e == LifecycleEvent.ON_START) {
      host.started = true;
    } else if (e == LifecycleEvent.ON_STOP) {
      host.started = false;
    }
  }
}
