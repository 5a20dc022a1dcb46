package app.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;

/**
 * A screen's Google Pay (TapAndPay) state: the client that asks Google Pay, the wallet's ids
 * (the device's stable hardware id and the active wallet id) and readyState, true once both ids
 * are known; the listener given is told every readiness change while the screen lives.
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
        if (activity instanceof LifecycleOwner) {
            readyState.observe((LifecycleOwner) activity, readyListener);
        }
    }
}
