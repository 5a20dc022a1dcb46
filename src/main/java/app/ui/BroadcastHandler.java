package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Takes the whole broadcast from {@link SmsAndNetworkReceiver} (type 2): the receiver registry of
 * the asset-pack connectivity monitor, which hands the intent on to its listeners.
 */
public interface BroadcastHandler {
    void handleBroadcast(Context context, Intent intent);
}
