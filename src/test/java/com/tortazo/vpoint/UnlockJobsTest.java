package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.deviceUp;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static com.tortazo.vpoint.ServerApi.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import app.ui.BiometricPasscodeActivity;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.PasscodeAuthActivity;
import app.ui.PasscodeAuthFragment;
import app.ui.PinSettingsActivity;
import app.ui.SecurityMenuActivity;
import app.ui.SettingsRepository;
import app.ui.UserPreferences;
import app.ui.UserVerificationFragment;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.IdPinRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.AppServer;

/**
 * The unlock and security jobs from their screens: passcode and biometric unlock
 * (PasscodeAuthActivity), setting a passcode with biometrics (BiometricPasscodeActivity), the
 * card suspend switch of the security menu, and the server jobs behind the user-info menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnlockJobsTest {
    private static final String PHONE = "09012345678";
    private static final String PASSCODE = "135790";

    private AppServer server;
    private AppService api;
    private String accessToken;

    @Before
    public void start() throws Exception {
        AppStart.start();
        HomeFragment.isLoggedIn = false;
        api = ServerApi.client(UserPreferences::getDeviceId, () -> accessToken);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** The server replacement, for the tests that need it. */
    private void startServer() throws Exception {
        server = new AppServer(18080).start();
    }

    /** A prepaid member signed in on this device, its token stored where the app reads it. */
    private void signInWithCard() throws Throwable {
        startServer();
        AccessTokenResponse token = ServerApi.signIn(api, server, PHONE);
        accessToken = token.getAccess_token();
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        UserPreferences.saveAccessToken(accessToken, System.currentTimeMillis(), token.getExpires_in(), token.getRefresh_token());
    }

    private static void setBiometrics(int status) {
        ShadowBiometricManager device = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class));
        device.setCanAuthenticate(status == BiometricManager.BIOMETRIC_SUCCESS);
    }

    private static BiometricPrompt.AuthenticationResult fingerprint() {
        return ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject.class, null),
                ReflectionHelpers.ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }

    private static PasscodeAuthFragment passcodeFragment(PasscodeAuthActivity activity) {
        return (PasscodeAuthFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PasscodeAuthFragment.class.getSimpleName());
    }

    @Test
    public void theRightPasscodeUnlocks() {
        SettingsRepository.savePasscode(PASSCODE);
        PasscodeAuthActivity activity = Robolectric.buildActivity(PasscodeAuthActivity.class, new Intent()).setup().get();
        passcodeFragment(activity).binding.passcodeInput.setText(PASSCODE);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongPasscodeShowsTheErrorAndTheFifthSendsToUserVerification() {
        SettingsRepository.savePasscode(PASSCODE);
        PasscodeAuthActivity activity = Robolectric.buildActivity(PasscodeAuthActivity.class, new Intent()).setup().get();
        PasscodeAuthFragment fragment = passcodeFragment(activity);
        fragment.binding.passcodeInput.setText("111111");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, fragment.binding.overlayView.getVisibility());
        assertEquals("", fragment.binding.passcodeInput.getText().toString());
        assertEquals(1, SettingsRepository.getIntSetting("passcodeFailureCount"));
        for (int i = 0; i < 4; i++) {
            fragment.binding.passcodeInput.setText("111111");
            ShadowLooper.idleMainLooper();
        }
        assertEquals(5, SettingsRepository.getIntSetting("passcodeFailureCount"));
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(fragments.size() - 1) instanceof UserVerificationFragment);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void biometricsUnlockWhenTheDeviceAcceptsTheFinger() {
        SettingsRepository.savePasscode(PASSCODE);
        SettingsRepository.saveBiometricsUse(true);
        setBiometrics(BiometricManager.BIOMETRIC_SUCCESS);
        PasscodeAuthActivity activity = Robolectric.buildActivity(PasscodeAuthActivity.class, new Intent()).setup().get();
        PasscodeAuthFragment fragment = passcodeFragment(activity);
        assertEquals(View.VISIBLE, fragment.binding.biometricButton.getVisibility());
        assertNotNull(fragment.biometricPrompt);
        // The device: the prompt's sensor accepts the finger.
        fragment.viewModel.eventHandler.onAuthenticationSucceeded(fingerprint());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aNewPasscodeWithBiometricsIsSavedAndOpensHome() {
        setBiometrics(BiometricManager.BIOMETRIC_SUCCESS);
        BiometricPasscodeActivity activity = Robolectric.buildActivity(BiometricPasscodeActivity.class, new Intent()).setup().get();
        activity.binding.row.performClick();
        assertTrue(activity.viewModel.biometricChecked);
        activity.binding.headerBinding.setText(PASSCODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.binding.headerBinding.setText(PASSCODE);
        ShadowLooper.idleMainLooper();
        assertEquals(PASSCODE, SettingsRepository.getPasscode());
        // The device: the prompt's sensor accepts the finger.
        activity.viewModel.callback.onAuthenticationSucceeded(fingerprint());
        ShadowLooper.idleMainLooper();
        assertTrue(SettingsRepository.isSettingTrue("useBio"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSecurityMenuSwitchSuspendsTheCardOnTheServer() throws Throwable {
        signInWithCard();
        SecurityMenuActivity activity = Robolectric.buildActivity(SecurityMenuActivity.class, new Intent()).setup().get();
        waitFor(() -> Boolean.TRUE.equals(activity.viewModel.statusLive.getValue()));
        assertTrue(activity.binding.refreshButton.isChecked());
        activity.binding.refreshButton.performClick();
        waitFor(() -> Boolean.FALSE.equals(SettingsRepository.isPrepaidCardPaymentEnabled()) && !activity.viewModel.isProcessing);
        PrepaidSuspendInfoResponse info = call(c -> api.requestPrepaidSuspendInfo(c));
        assertEquals("1", info.getSuspend_status());
        assertTrue(!activity.binding.refreshButton.isChecked());
    }

    @Test
    public void anIdPinSetOnItsScreenUsesTheKeyTheServerIssued() throws Throwable {
        signInWithCard();
        PinSettingsActivity activity = Robolectric.buildActivity(PinSettingsActivity.class, new Intent()).setup().get();
        deviceUp();
        activity.binding.bottomUi.setText("2580");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.btnConfigure.isEnabled());
        activity.binding.btnConfigure.performClick();
        waitFor(() -> activity.viewModel.isDirty);
        // The key the app asked for was spent on the PIN it sent.
        ErrorResponse again = error(c -> api.requestIdPin(new IdPinRequest("x"), c));
        assertEquals("id_pin_invalid_status", again.getError_code());
    }

    @Test
    public void anIdPinOfOneRepeatedDigitIsRefusedOnTheScreen() throws Throwable {
        PinSettingsActivity activity = Robolectric.buildActivity(PinSettingsActivity.class, new Intent()).setup().get();
        deviceUp();
        activity.binding.bottomUi.setText("7777");
        ShadowLooper.idleMainLooper();
        assertTrue(!activity.binding.btnConfigure.isEnabled());
        activity.binding.btnConfigure.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, activity.viewModel.results.getValue());
        assertTrue(!activity.viewModel.isDirty);
    }
}
