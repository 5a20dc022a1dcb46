package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Watches a ServiceConnectionManager's service: when its binder dies, the kept requests fail.
 */
public final class ServiceListener implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public ServiceListener(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        ServiceConnectionManager m = manager;
        m.postToHandler(new SafeRunnable() {
            @Override
            public void execute() {
                m.serviceFactory.log(3, "%s : Binder has died.", new Object[] {m.threadName});
                failPending(m, new RemoteException(m.threadName + " : Binder has died."));
            }
        });
    }

    /** Fails every request the manager keeps with error, and drops them. */
    public static void failPending(ServiceConnectionManager m, Exception error) {
        for (Object request : m.pendingRequests) {
            Asn1OutputStream errorHandler = ((SafeRunnable) request).errorHandler;
            if (errorHandler != null) {
                errorHandler.handleError(error);
            }
        }
        m.pendingRequests.clear();
    }
}
