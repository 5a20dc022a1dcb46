package app.ui;

/**
 * Told by {@link SmsAndNetworkReceiver} (type 0) that the broadcast it was registered for arrived.
 */
public interface BroadcastCallback {
    void onBroadcast();
}
