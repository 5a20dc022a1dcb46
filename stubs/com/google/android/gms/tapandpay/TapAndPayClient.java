package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Pay's TapAndPayClient: with no wallet set up (the default here) every request
 * fails with TAP_AND_PAY_NO_ACTIVE_WALLET (a device id a test gives is answered even so) and a token selection opens nothing; a wallet set up by
 * a test (the tests' TestWallet) answers with its ids and takes a selected token as its
 * default one.
 */
public class TapAndPayClient {
    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    public Task<String> getActiveWalletId() {
        synchronized (TapAndPay.class) {
            return TapAndPay.walletId != null ? Tasks.forResult(TapAndPay.walletId) : noWallet();
        }
    }

    public Task<String> getStableHardwareId() {
        synchronized (TapAndPay.class) {
            return TapAndPay.stableHardwareId != null ? Tasks.forResult(TapAndPay.stableHardwareId) : noWallet();
        }
    }

    /**
     * Asks Google Pay to make the token the default one for contactless payment: without a wallet
     * there is nothing to select in; with a (test) wallet the token becomes its default token.
     */
    public void requestSelectToken(Context activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        synchronized (TapAndPay.class) {
            if (TapAndPay.walletId != null) {
                TapAndPay.defaultTokenId = issuerTokenId;
            }
        }
    }

    /**
     * Asks Google Pay to add the card to the wallet: Google Pay's push screen is started for
     * requestCode with the opaque payment card; Google Pay answers the activity with that request
     * code (under tests, the test plays Google Pay's answer).
     */
    public void pushTokenize(android.app.Activity activity, PushTokenizeRequest request, int requestCode) {
        activity.startActivityForResult(new android.content.Intent(ACTION_PUSH_TOKENIZE)
                .setPackage("com.google.android.gms")
                .putExtra(EXTRA_OPAQUE_PAYMENT_CARD, request.opaquePaymentCard), requestCode);
    }

    /** The action of Google Pay's push screen and its extra holding the opaque payment card. */
    public static final String ACTION_PUSH_TOKENIZE = "com.google.android.gms.tapandpay.PUSH_TOKENIZE";
    public static final String EXTRA_OPAQUE_PAYMENT_CARD = "opaque_payment_card";

    private static <T> Task<T> noWallet() {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet")));
    }
}
