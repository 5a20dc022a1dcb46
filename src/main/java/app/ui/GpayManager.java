package app.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.tapandpay.PushTokenizeRequest;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;

import java.nio.charset.StandardCharsets;

/**
 * A screen's Google Pay (TapAndPay) state: the client that asks Google Pay, the wallet's ids
 * (the device's stable hardware id and the active wallet id) and readyState, true once both ids
 * are known; the listener given (if any) is told every readiness change while the screen lives. A screen
 * that got the ids from its caller gives them to the constructor. process pushes the card to the
 * wallet (answered as request PUSH_REQUEST_CODE).
 */
public class GpayManager {
    public final Activity activity;
    public final Activity context;
    public final TapAndPayClient client;
    public String deviceId;
    public String walletId;
    public final LiveValue<Boolean> readyState = new LiveValue<>();

    public GpayManager(Activity activity, Observer<Boolean> readyListener) {
        this.activity = activity;
        this.context = activity;
        this.client = TapAndPay.getClient(activity);
        if (readyListener != null && activity instanceof LifecycleOwner) {
            readyState.observe((LifecycleOwner) activity, readyListener);
        }
    }

    /** The wallet ids are already known (handed over by the caller): readiness follows from them. */
    public GpayManager(String deviceId, String walletId, Activity activity, Observer<Boolean> readyListener) {
        this(activity, readyListener);
        this.deviceId = deviceId;
        this.walletId = walletId;
        readyState.setValue(deviceId != null && !deviceId.isEmpty() && walletId != null && !walletId.isEmpty());
    }

    /** The request code Google Pay answers the push of a card with (HomeActivity.onActivityResult). */
    public static final int PUSH_REQUEST_CODE = 9191;

    /** Pushes the prepaid card, as the opaque payment card (OPC) the server created, into the wallet. */
    public void process(String opc) {
        PushTokenizeRequest request = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opc.getBytes(StandardCharsets.UTF_8))
                .setNetwork(TapAndPay.CARD_NETWORK_VISA)
                .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_VISA)
                .build();
        client.pushTokenize(activity, request, PUSH_REQUEST_CODE);
    }
}
