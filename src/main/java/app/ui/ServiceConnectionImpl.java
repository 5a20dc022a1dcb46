package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The connection of a ServiceConnectionManager: once bound, the service's interface is kept, its
 * death watched and the kept requests run; once it goes, it is let go.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceConnectionManager m = manager;
        m.postToHandler(new SafeRunnable() {
            @Override
            public void execute() {
                m.service = (IInterface) m.callback.toProxy(binder);
                try {
                    m.service.asBinder().linkToDeath(m.connectionListener, 0);
                } catch (RemoteException e) {
                    m.serviceFactory.logError(e, "linkToDeath failed");
                }
                m.isBound = false;
                for (Object request : m.pendingRequests) {
                    ((Runnable) request).run();
                }
                m.pendingRequests.clear();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager m = manager;
        m.postToHandler(new SafeRunnable() {
            @Override
            public void execute() {
                if (m.service != null) {
                    m.service.asBinder().unlinkToDeath(m.connectionListener, 0);
                }
                m.service = null;
                m.isBound = false;
            }
        });
    }
}
