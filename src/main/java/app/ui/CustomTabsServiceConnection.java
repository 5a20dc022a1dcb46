/*
 * Turns a bound Custom Tabs browser service into a browser session stored in the SessionHolder. On
 * connection it wraps the binder, makes an extra transaction 2 call with argument 0 for some
 * browser packages, then creates a session over Binder transaction 10 with a session-id
 * PendingIntent, or transaction 3 without one. The result, or null on refusal or RemoteException,
 * goes into session.session, and successAction or fallbackAction runs if set, after which both are
 * cleared. applicationContext must be set before the service connects; disconnection clears the
 * session.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Runs when no session could be created, then is cleared; may be null.
     */
    public Runnable fallbackAction;
    public Context applicationContext;
    public Runnable successAction;
    public final SessionHolder session;

    public CustomTabsServiceConnection(SessionHolder sessionHolder) {
        this.session = sessionHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TransportEventBuilder build;
        // The context is needed to build the session PendingIntent, so connecting without it is
        // rejected.
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int i = CustomTabsConstants.VERSION;
        RemoteInterface asInterface;
        if (iBinder == null) {
            asInterface = null;
        } else {
            // An in-process RemoteInterface is used directly; otherwise calls go through a
            // ServiceBinderProxy that marshals Parcels over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            asInterface = queryLocalInterface != null && (queryLocalInterface instanceof RemoteInterface) ? (RemoteInterface) queryLocalInterface : new ServiceBinderProxy(iBinder);
        }
        Context context = this.applicationContext;
        CalendarDelegate calendarDelegate = new CalendarDelegate(this, asInterface, componentName, context);
        SessionHolder sessionHolder = this.session;
        PackageManager packageManager = sessionHolder.context.getPackageManager();
        // The extra call is made only for a package in BROWSER_PACKAGES whose installed version
        // fails isVersionSupported with 368300000; all other packages skip it.
        boolean z = BrowserPackageUtils.BROWSER_PACKAGES.contains(sessionHolder.packageName) ? !BrowserPackageUtils.isVersionSupported(packageManager, sessionHolder.packageName, 368300000) : false;
        if (z) {
            // Warm up the browser process; the returned flag is ignored
            try {
                ServiceBinderProxy proxy = (ServiceBinderProxy) ((RemoteInterface) calendarDelegate.service);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    proxy.remote.transact(2, data, reply, 0);
                    // readException rethrows an exception reported by the service; a
                    // RemoteException here is swallowed so session creation still proceeds.
                    reply.readException();
                    reply.readInt();
                } finally {
                    // Recycled in finally so both Parcels return to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException unused) {
            }
        }
        Intent intent3 = new Intent();
        Context context2 = (Context) calendarDelegate.context;

        PendingIntent s = PendingIntent.getActivity(context2, 96375, intent3, 0);

        SessionCallbackStub stub = new SessionCallbackStub();
        try {
            boolean created;
            // When s is null the session is created through transaction 3, which carries no
            // session id.
            if (s != null) {
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("android.support.customtabs.extra.SESSION_ID", s);
                ServiceBinderProxy proxy = (ServiceBinderProxy) ((RemoteInterface) calendarDelegate.service);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback stub goes first; writeInt(1) marks that a non-null Bundle
                    // follows, the usual AIDL encoding of a Parcelable argument.
                    data.writeStrongBinder(stub);
                    data.writeInt(1);
                    bundle3.writeToParcel(data, 0);
                    proxy.remote.transact(10, data, reply, 0);
                    reply.readException();
                    // A nonzero int in the reply means the service accepted the session.
                    created = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else {
                ServiceBinderProxy proxy = (ServiceBinderProxy) ((RemoteInterface) calendarDelegate.service);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(stub);
                    proxy.remote.transact(3, data, reply, 0);
                    reply.readException();
                    created = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            // build stays null if the service refused, and that null selects the fallback action
            // below.
            build = created ? new TransportEventBuilder((RemoteInterface) calendarDelegate.service, stub, (ComponentName) calendarDelegate.name, s) : null;
        } catch (RemoteException unused2) {
            build = null;
        }
        sessionHolder.session = build;
        Runnable runnable;
        Runnable runnable2;
        if (build != null && (runnable = this.successAction) != null) {
            runnable.run();
        } else if (build == null && (runnable2 = this.fallbackAction) != null) {
            runnable2.run();
        }
        // Both actions are cleared so a later reconnection does not run them again.
        this.successAction = null;
        this.fallbackAction = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Drops the session so no caller keeps using a binder whose service is gone.
        this.session.session = null;
    }
}
