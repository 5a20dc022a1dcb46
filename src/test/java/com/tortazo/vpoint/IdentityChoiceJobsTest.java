package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.ChargeEkycFragment;
import app.ui.EkycActivity;
import app.ui.EkycTutorialFragment;
import app.ui.EkycUserInfoInputFragment;
import app.ui.HomeActivity;

import com.tortazo.vpoint.service.data.remote.app.AppService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The charge page's identity section, reached through home's charge button: the other
 * identification chosen instead of the My Number card stays chosen, and the section's check button
 * then opens the address eKYC.
 */
public class IdentityChoiceJobsTest extends JobsTestBase {

    @Test
    public void otherIdentificationChosenHoldsAndOpensTheAddressEkyc() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, "09012345678");
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        ChargeEkycFragment identity = IdentityCancelJobsTest.identitySection(api);
        HomeActivity home = (HomeActivity) identity.requireActivity();
        assertTrue(tap(identity.binding.inputLeft.otherIdentificationLayout));
        assertTrue(identity.binding.inputLeft.otherSwitch.isChecked());
        assertFalse(identity.binding.inputLeft.myNumberCheck.isChecked());

        assertTrue(tap(identity.binding.rightPanel));
        Intent ekyc = shadowOf(home).getNextStartedActivity();
        assertEquals(EkycActivity.class.getName(), ekyc.getComponent().getClassName());
        EkycActivity opened = Robolectric.buildActivity(EkycActivity.class, ekyc).setup().get();
        Screens.waitFor(() -> opened.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EkycTutorialFragment);
    }

    @Test
    public void toolbarUpOnTheUserInfoStepGoesBackToTheTutorial() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, "09012345678");
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        EkycActivity ekyc = Robolectric.buildActivity(EkycActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EkycActivity.class)).setup().get();
        Screens.waitFor(() -> ekyc.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EkycTutorialFragment);
        assertTrue(tap(((EkycTutorialFragment) ekyc.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.button));
        Screens.waitFor(() -> ekyc.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EkycUserInfoInputFragment,
                Duration.ofMillis(100));

        assertTrue(shadowOf(ekyc).clickMenuItem(android.R.id.home));
        Screens.waitFor(() -> true);
        assertFalse(ekyc.isFinishing());
        assertTrue(ekyc.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EkycTutorialFragment);
    }
}
