package app.ui;

/**
 * Unbinds a ServiceConnectionManager from its service, on its thread (kind 0).
 */
public final class DisconnectTask extends SafeRunnable {
    public final ServiceConnectionManager manager;
    public final int kind;

    public DisconnectTask(ServiceConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void execute() {
        ServiceConnectionManager m = manager;
        if (m.service != null) {
            m.serviceFactory.log(3, "Unbind from service.", new Object[0]);
            m.context.unbindService(m.connection);
            m.isBound = false;
            m.service = null;
            m.connection = null;
        }
    }
}
