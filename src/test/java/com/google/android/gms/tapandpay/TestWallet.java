package com.google.android.gms.tapandpay;

/** For tests only: sets up a Google Pay wallet with these ids on the stand-in (null ids: none). */
public final class TestWallet {
    private TestWallet() {
    }

    public static synchronized void setUp(String activeWalletId, String hardwareId) {
        TapAndPay.walletId = activeWalletId;
        TapAndPay.stableHardwareId = hardwareId;
        TapAndPay.defaultTokenId = null;
    }
}
