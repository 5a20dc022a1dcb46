package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state an image loader's requests wait on: SmsAndNetworkReceiver (type 1) updates
 * isConnected on every connectivity broadcast, and when the phone comes back online restarts the
 * unfinished requests of holder's queue.
 */
public final class ConnectivityMonitor {
    public final Context context;
    public final ConnectivityMonitorHolder holder;
    public boolean isConnected;

    public ConnectivityMonitor(Context context, ConnectivityMonitorHolder holder) {
        this.context = context.getApplicationContext();
        this.holder = holder;
        this.isConnected = isNetworkConnected(this.context);
    }

    /** Whether the phone has a connected network now; true when the state cannot be read. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without the network-state permission the state is unknown; requests are not held back.
            return true;
        }
    }

    /** The requests restarted on reconnection, and the lock their owner guards them with. */
    public static final class ConnectivityMonitorHolder {
        public final Object lock;
        public final PendingRequests queue;

        public ConnectivityMonitorHolder(Object lock, PendingRequests queue) {
            this.lock = lock;
            this.queue = queue;
        }
    }
}
