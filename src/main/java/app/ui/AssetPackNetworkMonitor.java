/*
 * Keeps one broadcast receiver registered on the shared connectivity state for as long as it is
 * needed, and starts a refresh when connectivity is switched on. onConnectivityChanged first
 * checks whether a receiver callback already existed. Then, under the state object's lock, it
 * stores the new flag and registers or unregisters that single receiver. A RefreshTask is sent to
 * the executor from executorProvider only for a true flag when no callback existed before the
 * call.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackNetworkMonitor {

    public static final ErrorLogger LOGGER = new ErrorLogger("AssetPackManager");

    public final AppContext config;
    public final DependencyProvider taskProvider;
    public final ConnectivityStateProvider stateProvider;
    public final DependencyProvider executorProvider;

    public AssetPackNetworkMonitor(AppContext config, DependencyProvider taskProvider,
                                    ConnectivityStateProvider stateProvider, DependencyProvider executorProvider) {
        this.config = config;
        this.taskProvider = taskProvider;
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
        // The handler is created but not stored.
        new Handler(Looper.getMainLooper());
    }

    public final void onConnectivityChanged(boolean newConnectivity) {
        boolean previouslyConnected;

        BroadcastReceiverRegistration connectivityMonitor = stateProvider;
        synchronized (connectivityMonitor) {
            // Despite the variable name, this records whether a receiver was registered, not the
            // previous value of the flag.
            previouslyConnected = connectivityMonitor.receiverCallback != null;
        }

        connectivityMonitor = stateProvider;
        synchronized (connectivityMonitor) {
            connectivityMonitor.isRegistered = newConnectivity;
            // A receiver is needed while the flag is set or any receivers are listed; the null
            // check keeps at most one registered.
            if ((connectivityMonitor.isRegistered || !connectivityMonitor.registeredReceivers.isEmpty()) &&
                    connectivityMonitor.receiverCallback == null) {
                connectivityMonitor.receiverCallback = new SmsAndNetworkReceiver(connectivityMonitor, 2);
                connectivityMonitor.appContext.registerReceiver(connectivityMonitor.receiverCallback, connectivityMonitor.intentFilter);
            }

            boolean hasPendingActions = false;
            // Unregistering happens only when nothing needs the receiver and one exists. Nulling
            // the field lets a later true call register a new one.
            if (!connectivityMonitor.isRegistered && connectivityMonitor.registeredReceivers.isEmpty()) {
                hasPendingActions = connectivityMonitor.receiverCallback != null;
            }

            if (hasPendingActions) {
                connectivityMonitor.appContext.unregisterReceiver(connectivityMonitor.receiverCallback);
                connectivityMonitor.receiverCallback = null;
            }
        }

        // Example: with no callback and newConnectivity true, one refresh runs. A second true call
        // finds the callback already set and skips the refresh.
        if (newConnectivity && !previouslyConnected) {
            ((Executor) ((ExecutorProvider) executorProvider).get()).execute(new RefreshTask(this));
        }
    }
}
