/*
 * Wraps a binder as a RemoteService, and asBinder hands that same binder back.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    public final IBinder remoteBinder;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remoteBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }
}
