package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.fragment.app.Fragment;

import app.ui.ChargeEkycFragment;
import app.ui.ChargeFragment;
import app.ui.EkycActivity;
import app.ui.HomeActivity;
import app.ui.JpkiCertificationActivity;
import app.ui.PasswordFragment;
import app.ui.SessionManager;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/**
 * The My Number check as the charge page opens it, against the server replacement: on the charge
 * page's identity section (the My Number card chosen, NFC on) the identity check button asks the
 * server whether the check can be used and opens it through the page's result launcher with the
 * kana name the server gave; the check closing for another method (result 1005) opens the address
 * eKYC. The system back in the check asks first, as its toolbar's back does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityCancelJobsTest {
    private AppServer server;

    @Before
    public void start() throws Exception {
        AppStart.start();
        server = new AppServer(18080).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chargePageOpensTheMyNumberCheckAndTakesItsResult() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, "09012345678");
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        HomeActivity home = openMyNumberCheck(api);
        ShadowActivity.IntentForResult check = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(JpkiCertificationActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals("ﾔﾏﾀﾞ ﾀﾛｳ", check.intent.getStringExtra("name_kana"));

        shadowOf(home).receiveResult(check.intent, 1005, null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(EkycActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemBackInTheMyNumberCheckAsksFirst() throws Throwable {
        PasswordFragment step = JpkiConfirmJobsTest.passwordStep(new Intent(RuntimeEnvironment.getApplication(), JpkiCertificationActivity.class));
        JpkiCertificationActivity activity = (JpkiCertificationActivity) step.requireActivity();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        SessionManager ask = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.jpki_confirm_back_title), ask.controller.titleText.toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PasswordFragment);
    }

    /**
     * Home's charge page for the signed-in member (its e-mail address checked) on a phone with NFC
     * on: the identity section the card tab shows a member not yet allowed to charge, and its
     * identity check button with the My Number card chosen. Gives home, which opens the check.
     */
    static HomeActivity openMyNumberCheck(AppService api) throws Throwable {
        call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The stored e-mail status reads as unchecked (issue 20): the test lets the pager through
        // to the charge page as a checked address does.
        waitFor(() -> !UserPreferences.getSetting("canCreditGinkoCharge").isEmpty(), Duration.ofMillis(100));
        home.canGoBack = true;
        home.viewModel.tabEvent.setValue(2);
        waitFor(() -> shown(home, ChargeFragment.class) != null, Duration.ofMillis(100));
        assertTrue(tap(shown(home, ChargeFragment.class).binding.creditCardArea));
        waitFor(() -> shown(home, ChargeEkycFragment.class) != null, Duration.ofMillis(100));
        ChargeEkycFragment identity = shown(home, ChargeEkycFragment.class);
        assertTrue(identity.binding.inputLeft.myNumberCheck.isChecked());
        assertTrue(tap(identity.binding.rightPanel));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, Duration.ofMillis(100));
        return home;
    }

    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
