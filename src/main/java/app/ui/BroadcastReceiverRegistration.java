package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * Registry of state listeners fed by a broadcast receiver (Play Core's state-update listener
 * registry): the receiver, a type 2 SmsAndNetworkReceiver that hands each broadcast to
 * handleBroadcast, stays registered on appContext for intentFilter while listeners remain or
 * isRegistered is set.
 */
public abstract class BroadcastReceiverRegistration implements BroadcastHandler {
    public final ErrorLogger logger;
    public final IntentFilter intentFilter;
    public final Context appContext;
    public final Set registeredReceivers = new HashSet();
    public BroadcastReceiver receiverCallback;
    public boolean isRegistered;

    protected BroadcastReceiverRegistration(ErrorLogger logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : context;
    }
}
