package app.ui;

import android.content.Context;
import android.os.RemoteException;

/**
 * A request on a ServiceConnectionManager's thread (kind 1): run at once when the service is
 * bound, kept while binding goes on, else kept and binding started; when the service cannot be
 * bound, every kept request fails.
 */
public final class ConnectTask extends SafeRunnable {
    public final ServiceConnectionManager manager;
    public final SafeRunnable request;
    public final int kind;

    public ConnectTask(ServiceConnectionManager manager, Asn1OutputStream errorHandler, SafeRunnable request, int kind) {
        super(errorHandler);
        this.manager = manager;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void execute() {
        ServiceConnectionManager m = manager;
        if (m.service != null) {
            request.run();
            return;
        }
        m.pendingRequests.add(request);
        if (m.isBound) {
            return;
        }
        m.serviceFactory.log(3, "Initiate binding to the service.", new Object[0]);
        m.connection = new ServiceConnectionImpl(m);
        m.isBound = true;
        if (!m.context.bindService(m.bindIntent, m.connection, Context.BIND_AUTO_CREATE)) {
            m.serviceFactory.log(3, "Failed to bind to the service.", new Object[0]);
            m.isBound = false;
            ServiceListener.failPending(m, new RemoteException("Failed to bind to the service."));
        }
    }
}
