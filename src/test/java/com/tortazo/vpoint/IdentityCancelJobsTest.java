package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/**
 * The My Number check as the charge page opens it, against the server replacement: on the charge
 * page's identity section (the My Number card chosen, NFC on) the identity check button asks the
 * server whether the check can be used and opens it through the page's result launcher with the
 * kana name the server gave; the check closing for another method (result 1005) opens the address
 * eKYC. The system back in the check asks first, as its toolbar's back does.
 */
public class IdentityCancelJobsTest extends JobsTestBase {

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
     * on: the identity section the card tab shows a member not yet allowed to charge.
     */
    static ChargeEkycFragment identitySection(AppService api) throws Throwable {
        call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity home = started.get();
        assertTrue(tap(chargePage(started).binding.creditCardArea));
        waitFor(() -> shown(home, ChargeEkycFragment.class) != null, Duration.ofMillis(100));
        return shown(home, ChargeEkycFragment.class);
    }

    /** The identity section's check button with the My Number card chosen; gives home, which opens the check. */
    static HomeActivity openMyNumberCheck(AppService api) throws Throwable {
        ChargeEkycFragment identity = identitySection(api);
        HomeActivity home = (HomeActivity) identity.requireActivity();
        assertTrue(identity.binding.inputLeft.myNumberCheck.isChecked());
        List<Integer> homeCounts = new ArrayList<>();
        home.viewModel.loadingCounter.observeForever(homeCounts::add);
        assertTrue(tap(identity.binding.rightPanel));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, Duration.ofMillis(100));
        // Home's progress dialog shows while the service check is awaited, and closes after it.
        assertTrue(homeCounts.toString(), homeCounts.contains(1));
        progressEnded(home);
        return home;
    }

}
