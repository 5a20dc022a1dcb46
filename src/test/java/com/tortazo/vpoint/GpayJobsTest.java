package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.GpayDialog;
import app.ui.GpayDoneActivity;
import app.ui.GpaySetupFragment;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.UserPreferences;
import app.ui.WalletUtils;

import com.google.android.gms.tapandpay.TestWallet;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Google Pay set-up from home: the Google Pay card opens GpayDialog's set-up pages, the add button
 * has the server create the card's OPC and hands it to Google Pay (the stand-in), whose wallet is
 * not set up; once the test sets up a wallet and answers the push, home fetches the token reference
 * and opens GpayDoneActivity.
 */
public class GpayJobsTest extends JobsTestBase {
    @Before
    @After
    public void noWallet() {
        TestWallet.setUp(null, null);
    }

    @Test
    public void googlePayCardSetsUpTheWalletAndOpensTheDoneScreen() throws Throwable {
        ServerApi.signInKeepingToken(api, server, "09012345678", token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        ServerApi.call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        // A phone with NFC on (with NFC off the iD page's Google Pay check meets a hidden class
        // name).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // The phone has Google Pay's device id but no active wallet.
        TestWallet.setUp(null, "hardware-1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        // Home has read the member's card and checked e-mail from the server.
        waitFor(() -> UserPreferences.getSetting("fpanSuffix").length() == 4 && UserPreferences.isEmailValidated(), Duration.ofMillis(100));
        HomeFragment fragment = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                fragment = (HomeFragment) f;
            }
        }
        // Play services are absent under Robolectric, so home's own wallet read stops at
        // GoogleApiAvailability: the read it makes once Google Pay answers stands in for it.
        WalletUtils.checkDigitalWallet(home);
        ShadowLooper.idleMainLooper();

        tap(fragment.binding.selectorG);
        GpayDialog dialog = fragment.dialog;
        assertNotNull(dialog);
        ShadowLooper.idleMainLooper();
        GpaySetupFragment setup = (GpaySetupFragment) dialog.getChildFragmentManager().getFragments().get(0);
        // Google Pay is not set up: the set-up page offers to add the card.
        assertEquals(View.VISIBLE, setup.binding.closeButton.getVisibility());
        assertEquals(View.GONE, setup.binding.backButton.getVisibility());
        tap(setup.binding.closeButton);

        ShadowActivity shadowHome = shadowOf(home);
        Intent[] push = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started = shadowHome.getNextStartedActivityForResult();
            if (started != null && TapAndPayClient.ACTION_PUSH_TOKENIZE.equals(started.intent.getAction())) {
                push[0] = started.intent;
            }
            return push[0] != null;
        }, Duration.ofMillis(100));
        String opc = new String(push[0].getByteArrayExtra(TapAndPayClient.EXTRA_OPAQUE_PAYMENT_CARD), StandardCharsets.UTF_8);
        assertEquals(true, new String(Base64.getDecoder().decode(opc), StandardCharsets.UTF_8).contains("ヤマダ タロウ"));

        // Google Pay sets up a wallet and answers the push.
        TestWallet.setUp("wallet-1", "hardware-1");
        shadowHome.receiveResult(push[0], Activity.RESULT_OK, new Intent().putExtra("extra_issuer_token_id", "issuer-1"));
        Intent[] done = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            Intent started = shadowHome.getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && GpayDoneActivity.class.getName().equals(started.getComponent().getClassName())) {
                done[0] = started;
            }
            return done[0] != null;
        }, Duration.ofMillis(100));
        assertEquals("hardware-1", done[0].getStringExtra("gpay_device_id"));
        assertEquals("wallet-1", done[0].getStringExtra("gpay_wallet_id"));
        assertNotNull(done[0].getStringExtra("token_id"));
    }

    @Test
    public void doneScreenRecreatedFollowsTheNfcSwitch() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        ActivityController<GpayDoneActivity> controller = Robolectric.buildActivity(GpayDoneActivity.class,
                new Intent(app, GpayDoneActivity.class).putExtra("gpay_device_id", "hardware-1")).setup();
        // A turn of the phone makes the screen anew; the fragment manager gives back its page.
        GpayDoneActivity done = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        app.sendBroadcast(new Intent("android.nfc.action.ADAPTER_STATE_CHANGED")
                .putExtra("android.nfc.extra.ADAPTER_STATE", NfcAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, done.fragment.binding.warningView.getVisibility());
    }
}
