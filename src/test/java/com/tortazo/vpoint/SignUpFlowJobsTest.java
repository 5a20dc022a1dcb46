package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.ActivityLauncher;
import app.ui.BindingFragment;
import app.ui.BiometricPasscodeActivity;
import app.ui.HomeActivity;
import app.ui.MaintenanceActivity;
import app.ui.PasscodeAuthActivity;
import app.ui.PasscodeAuthFragment;
import app.ui.PasscodeResetFragment;
import app.ui.RegistrationActivity;
import app.ui.SettingsRepository;
import app.ui.SmsAuthActivity;
import app.ui.SmsCodeRequestTask;
import app.ui.SmsVerificationFragment;
import app.ui.UserPreferences;
import app.ui.UserVerificationFragment;

import com.tortazo.vpoint.common.BadImplementationException;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Sign-up and passcode reset as a new user goes through them from the screens the app opens: the
 * start screen's sign-up, the SMS screen's number page and code page, the registration form with
 * its country dialog, the passcode set-up, home; the unlock screen's attempt limit, the
 * verification page and the new passcode.
 */
public class SignUpFlowJobsTest extends JobsTestBase {
    private static final String PHONE = "08076543210";
    private static final String PASSCODE = "482916";

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The start screen's sign-up, then the SMS screen's number page with the number typed and sent.
     * Choosing the request's mode stops at hidden strings (README): the test does what the send
     * does next, the request of a first activation for the number the page took. Gives the screen
     * on its code page (each screen stops once the next one has started, as on a device).
     */
    private ActivityController<SmsAuthActivity> codePage() throws Throwable {
        ActivityController<ActivityLauncher> start = Robolectric.buildActivity(ActivityLauncher.class, new Intent(Intent.ACTION_MAIN)).setup();
        tap(start.get().binding.btnStartSignUp);
        ActivityController<SmsAuthActivity> screen = Robolectric.buildActivity(SmsAuthActivity.class, shadowOf(start.get()).getNextStartedActivity()).setup();
        start.pause().stop();
        SmsAuthActivity sms = screen.get();
        assertEquals(0, sms.binding.touchView.getCurrentItem());
        BindingFragment number = page(sms, BindingFragment.class);
        number.binding.container.setText(PHONE);
        try {
            tap(number.binding.button);
            throw new AssertionError("the send passed the hidden strings");
        } catch (Exception stop) {
            assertTrue(stop instanceof BadImplementationException);
        }
        assertEquals(PHONE, sms.sharedViewModel.authCode);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SmsCodeRequestTask(number.viewModel, PHONE,
                SmsCodeRequest.Mode.M00_FIRST_REQ_IN_FIRST_ACTIVATION, null).invoke(scope, c));
        waitFor(() -> sms.binding.touchView.getCurrentItem() == 1);
        return screen;
    }

    /**
     * A wrong code typed on the code page, refused with the server's message on its status line,
     * then the right code; gives the registration form it opens.
     */
    private ActivityController<RegistrationActivity> form() throws Throwable {
        ActivityController<SmsAuthActivity> screen = codePage();
        SmsAuthActivity sms = screen.get();
        SmsVerificationFragment entry = page(sms, SmsVerificationFragment.class);
        assertTrue(entry.binding.primaryButton.getText().toString().contains(PHONE));
        entry.binding.contentBinding.setText(server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        waitFor(() -> entry.binding.secondaryButton.getText().length() > 0);
        assertEquals("The authentication code is wrong", entry.binding.secondaryButton.getText().toString());
        assertEquals(null, shadowOf(sms).peekNextStartedActivity());
        entry.binding.contentBinding.setText(server.lastSmsCode(PHONE));
        waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        ActivityController<RegistrationActivity> form = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(sms).getNextStartedActivity()).setup();
        screen.pause().stop();
        return form;
    }

    /** The names and birth date typed, then the country dialog's answer for its first country. */
    private static void fillIn(RegistrationActivity form, String familyKana) {
        String[][] fields = {{"et_family_name_kanji", "木村"}, {"et_first_name_kanji", "花子"},
                {"et_family_name_kana", familyKana}, {"et_first_name_kana", "ハナコ"}, {"et_birth_date", "19850723"}};
        for (String[] field : fields) {
            TextView view = form.findViewById(form.getResources().getIdentifier(field[0], "id", form.getPackageName()));
            view.requestFocus();
            view.setText(field[1]);
        }
        shadowOf(form).setCurrentFocus(form.binding.titleView);
        tap(form.binding.actionButton);
        Bundle country = new Bundle();
        country.putInt("select_list_index", 0);
        form.getSupportFragmentManager().setFragmentResult("select_country_result", country);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).setCurrentFocus(null);
    }

    private static int status(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
        }
        return connection.getResponseCode();
    }

    @Test
    public void theStartScreensTermsAndPrivacyLinksOpenTheirPages() throws Exception {
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Spanned links = (Spanned) launcher.binding.tosPrivacyText.getText();
        for (ClickableSpan link : links.getSpans(0, links.length(), ClickableSpan.class)) {
            link.onClick(launcher.binding.tosPrivacyText);
            assertEquals(200, status(shadowOf(launcher).getNextStartedActivity().getDataString()));
        }
    }

    @Test
    public void aTypedNumberAndTheSentCodeSignUpAndTheFormAndPasscodeLeadHome() throws Throwable {
        ActivityController<RegistrationActivity> registration = form();
        RegistrationActivity form = registration.get();
        fillIn(form, "キムラ");
        assertEquals("Japan（JP）", form.binding.contentView.getText().toString());
        assertEquals("完了", form.binding.actionButton.getText().toString());
        assertTrue(form.binding.actionButton.isEnabled());
        tap(form.binding.actionButton);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertTrue(UserPreferences.isPrepaidCardIssued());

        Intent setup = shadowOf(form).getNextStartedActivity();
        assertEquals(BiometricPasscodeActivity.class.getName(), setup.getComponent().getClassName());
        ActivityController<BiometricPasscodeActivity> setUp = Robolectric.buildActivity(BiometricPasscodeActivity.class, setup).setup();
        BiometricPasscodeActivity passcode = setUp.get();
        registration.pause().stop();
        // Back from the background during maintenance: the settings fetched again bring up its screen.
        server.settings.addProperty("maintenance", true);
        setUp.pause().stop().restart().start().resume();
        waitFor(() -> shadowOf(passcode).peekNextStartedActivity() != null);
        assertEquals(MaintenanceActivity.class.getName(), shadowOf(passcode).getNextStartedActivity().getComponent().getClassName());
        server.settings.addProperty("maintenance", false);
        passcode.binding.headerBinding.setText(PASSCODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        passcode.binding.headerBinding.setText(PASSCODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(PASSCODE, SettingsRepository.getPasscode());
        assertEquals(HomeActivity.class.getName(), shadowOf(passcode).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKanaNameInLatinLettersIsRefusedOnTheForm() throws Throwable {
        RegistrationActivity form = form().get();
        fillIn(form, "Kimura");
        assertEquals("Japan（JP）", form.binding.contentView.getText().toString());
        assertEquals(form.errorColor, form.binding.secondItem().getCurrentTextColor());
        assertFalse(form.binding.actionButton.isEnabled());
        assertFalse(UserPreferences.isPrepaidCardIssued());
    }

    @Test
    public void afterFiveWrongPasscodesTheMembersNumberAndBirthDateSetANewPasscode() throws Throwable {
        ServerApi.registerPrepaidAccount(ServerApi.signInWithAppClient(server, PHONE), "ﾔﾏﾀﾞ ﾀﾛｳ");
        SettingsRepository.savePasscode(PASSCODE);
        PasscodeAuthActivity unlock = Robolectric.buildActivity(PasscodeAuthActivity.class, new Intent()).setup().get();
        PasscodeAuthFragment passcode = page(unlock, PasscodeAuthFragment.class);
        for (int i = 0; i < 5; i++) {
            passcode.binding.passcodeInput.setText("111111");
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserVerificationFragment verification = page(unlock, UserVerificationFragment.class);
        verification.binding.etPhoneNumber.setText(PHONE);
        shadowOf(unlock).setCurrentFocus(verification.binding.etPhoneNumber);
        tap(verification.binding.btnNext);
        verification.binding.etBirthDate.setText("19900101");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verification.binding.btnNext.isEnabled());
        assertTrue(unlock.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserVerificationFragment);
        shadowOf(unlock).setCurrentFocus(verification.binding.etBirthDate);
        tap(verification.binding.btnNext);
        waitFor(() -> unlock.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PasscodeResetFragment));

        PasscodeResetFragment reset = page(unlock, PasscodeResetFragment.class);
        reset.binding.passcodeInput.setText("975310");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        reset.binding.passcodeInput.setText("975310");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("975310", SettingsRepository.getPasscode());
    }
}
