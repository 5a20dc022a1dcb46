package com.tortazo.vpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.SmsAuthActivity;
import app.ui.UserPreferences;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpoint.service.data.remote.app.AppService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * What a screen does when a screen it opened for a result comes back (the base activity's result
 * callback, ResultCallback2): the SMS authentication home asks for.
 */
public class ScreenReturnJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    /**
     * Home opened while an SMS authentication is due opens it; once it returns, home's sheet is back
     * in its collapsed state (the returned authentication marks the home data for a fresh start).
     */
    @Test
    public void homeResetsItsSheetOnceTheSmsAuthenticationItAskedForReturns() throws Throwable {
        String deviceId = UserPreferences.getDeviceId();
        AppService api = ServerApi.client(() -> deviceId, () -> accessToken);
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        UserPreferences.saveBooleanSetting("isNeedSmsAuth", true);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        ShadowActivity.IntentForResult sms = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SmsAuthActivity.class.getName(), sms.intent.getComponent().getClassName());
        HomeFragment fragment = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                fragment = (HomeFragment) f;
            }
        }
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.bottomSheetBehavior.getState());

        // The SMS screen closes (its finish gives no result code) and home comes back.
        controller.pause();
        shadowOf(home).receiveResult(sms.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.bottomSheetBehavior.getState());
        assertFalse(home.isFinishing());
    }
}
