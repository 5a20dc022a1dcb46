/*
 * Base for client-side Binder proxies. Subclasses build a request with obtainRequestParcel, which
 * writes the interface descriptor first, then send it with transactAndRecycle.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactAndRecycle(int transactionCode, Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is passed and the call does not wait
            // for the remote side.
            this.binder.transact(transactionCode, data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch it
            // afterwards.
            data.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
}
