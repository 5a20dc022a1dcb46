/*
 * Wraps the given IBinder as a RemoteInterface, and asBinder returns that same binder.
 */
package app.ui;

import android.os.IBinder;

public final class ServiceBinderProxy implements RemoteInterface {
    public final IBinder binder;

    public ServiceBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
