package com.google.android.gms.tapandpay;

import android.content.Context;

/**
 * Stand-in for Google Pay's TapAndPay entry point (the push-provisioning SDK is not served): hands
 * out the client. This device has no Google Pay wallet set up (walletId null); only the tests' TestWallet sets one.
 */
public final class TapAndPay {
    public static final int TOKEN_PROVIDER_VISA = 4;
    public static final int CARD_NETWORK_VISA = 4;
    /** Status code: no active wallet on this device. */
    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    static String walletId;
    static String stableHardwareId;
    /** The token the wallet pays with by default, or null. */
    public static String defaultTokenId;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
