package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ui.AccountDeleteAgreeFragment;
import app.ui.HomeFragment;
import app.ui.PhoneNumberUpdateActivity;
import app.ui.PhoneUpdateSmsVerificationFragment;
import app.ui.UserInfoMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * First-commit kinds joined where their bodies say: the phone change's code cells (ViewClickHandler2
 * 12) and the account deletion's progress overlay (DeferredArgumentAction 19 on the agreement
 * page's loading count).
 */
public class HomeKindsJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    @Before
    public void start() throws Throwable {
        HomeFragment.isLoggedIn = false;
        ServerApi.registerPrepaidAccount(ServerApi.signInWithAppClient(server, PHONE), "ﾔﾏﾀﾞ ﾀﾛｳ");
    }

    /** The SMS step of the phone change, from where its number step stops (as PhoneChangeJobsTest). */
    @Test
    public void tappingTheCodeCellsRefillsTheCodeField() throws Throwable {
        PhoneNumberUpdateActivity activity = Robolectric.buildActivity(PhoneNumberUpdateActivity.class, new Intent()).setup().get();
        PhoneUpdateSmsVerificationFragment sms = PhoneChangeJobsTest.smsStep(activity);
        sms.binding.webView.setText("12");

        tap(sms.binding.container);

        // The field is emptied and refilled with the title's text, which the number field's digits
        // filter keeps out: the half-typed code is gone.
        assertEquals("", sms.binding.webView.getText().toString());
    }

    @Test
    public void theDeletionAgreementHidesItsProgressOverlayWhileNoRequestRuns() throws Throwable {
        Intent intent = new Intent().putExtra("name_kana", "ﾔﾏﾀﾞ ﾀﾛｳ").putExtra("tel_phone_num", PHONE);
        UserInfoMenuActivity activity = Robolectric.buildActivity(UserInfoMenuActivity.class, intent).setup().get();
        tap(activity.binding.progressIndicator);
        Intent passcode = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        AccountDeleteAgreeFragment agree = (AccountDeleteAgreeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountDeleteAgreeFragment.class.getSimpleName());
        assertEquals(View.GONE, agree.binding.rootContainer.getVisibility());
    }
}
