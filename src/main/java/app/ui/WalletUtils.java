package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tapandpay.TapAndPay;

/**
 * Google Pay follow-ups after the card was pushed to the wallet (HomeActivity request 9191):
 * re-reading the wallet for the home screen, and asking Google Pay to make the new token the
 * default one (its answer comes back as request 9192).
 */
public final class WalletUtils {
    public static final int REQUEST_SELECT_TOKEN = 9192;

    private WalletUtils() {
    }

    /** Re-reads the wallet ids of every HomeFragment's GpayManager, so its readiness follows the wallet. */
    public static void checkDigitalWallet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                GpayManager manager = ((HomeFragment) fragment).getGpayManager();
                manager.client.getStableHardwareId()
                        .addOnCompleteListener(manager.activity, new GpayCompleteListener(manager, 0));
            }
        }
    }

    /** Asks Google Pay to make the token with this issuer token id the default for contactless payments. */
    public static void detectTokenStatus(Activity activity, String issuerTokenId) {
        TapAndPay.getClient(activity).requestSelectToken(activity, issuerTokenId,
                TapAndPay.TOKEN_PROVIDER_VISA, REQUEST_SELECT_TOKEN);
    }
}
