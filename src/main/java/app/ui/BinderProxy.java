/*
 * Wraps an IBinder as a RemoteInterface; asBinder returns that same binder.
 */
package app.ui;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {

  public final IBinder remote;

  public BinderProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

}
