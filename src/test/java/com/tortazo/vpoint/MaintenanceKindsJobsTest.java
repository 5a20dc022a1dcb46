package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ui.MaintenanceActivity;
import app.ui.PasscodeAuthActivity;
import app.ui.PasscodeAuthFragment;
import app.ui.SettingsRepository;
import app.ui.UserVerificationFragment;

import com.tortazo.vpoint.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;


/** A fragment screen whose view model reports the server's maintenance opens the maintenance screen. */
public class MaintenanceKindsJobsTest extends JobsTestBase {
    private static final String PHONE = "08076543210";

    @Test
    public void maintenanceDuringTheUserVerificationOpensTheMaintenanceScreenWithTheServersText() throws Throwable {
        ServerApi.registerPrepaidAccount(ServerApi.signInWithAppClient(server, PHONE), "ﾔﾏﾀﾞ ﾀﾛｳ");
        SettingsRepository.savePasscode("482916");
        PasscodeAuthActivity unlock = Robolectric.buildActivity(PasscodeAuthActivity.class, new Intent()).setup().get();
        PasscodeAuthFragment passcode = (PasscodeAuthFragment) unlock.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (int i = 0; i < 5; i++) {
            passcode.binding.passcodeInput.setText("111111");
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment page = unlock.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        UserVerificationFragment verification = (UserVerificationFragment) page;
        verification.binding.etPhoneNumber.setText(PHONE);
        shadowOf(unlock).setCurrentFocus(verification.binding.etPhoneNumber);
        tap(verification.binding.btnNext);
        verification.binding.etBirthDate.setText("19900101");
        shadowOf(Looper.getMainLooper()).idle();
        // The server goes into maintenance before the number and birth date are sent.
        server.settings.addProperty("maintenance", true);
        shadowOf(unlock).setCurrentFocus(verification.binding.etBirthDate);
        tap(verification.binding.btnNext);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(unlock).getNextStartedActivityForResult()) != null, Duration.ofMillis(100));
        assertEquals(MaintenanceActivity.class.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(server.settings.get("maintenance_message").getAsString(),
                started[0].intent.getStringExtra("key_maintenance_description"));
    }
}
