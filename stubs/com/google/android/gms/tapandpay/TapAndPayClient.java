package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Pay's TapAndPayClient: with no wallet set up (the default here) every request
 * fails with TAP_AND_PAY_NO_ACTIVE_WALLET and a token selection opens nothing; a wallet set up by
 * a test (TapAndPay.setUpWalletForTest) answers with its ids and takes a selected token as its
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
            return TapAndPay.walletId != null && TapAndPay.stableHardwareId != null
                    ? Tasks.forResult(TapAndPay.stableHardwareId) : noWallet();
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
     * Asks Google Pay to add the card to the wallet, answering the activity with requestCode: no
     * Google Pay app answers on this device, so nothing opens and no result comes back.
     */
    public void pushTokenize(android.app.Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    private static <T> Task<T> noWallet() {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet")));
    }
}
