package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ui.LoginFlowJob;
import app.ui.PhoneNumberInputFragment;
import app.ui.PhoneNumberUpdateActivity;
import app.ui.PhoneUpdateSmsVerificationFragment;
import app.ui.TextValidationViewModel;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The phone number change (PhoneNumberUpdateActivity) of a prepaid member through its SMS step:
 * the code sent to the new number, entered on the SMS screen, makes the new number the member's;
 * a wrong code does not.
 */
public class PhoneChangeJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";
    private static final String NEW_PHONE = "08011112222";

    @Before
    public void start() throws Throwable {
        api = ServerApi.signInWithAppClient(server, PHONE);
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
    }

    /**
     * The new number typed on the change screen as its host opens it, then its SMS step. The
     * number's sending stops at a hidden pattern (TextValidationViewModel.validateInput, which takes
     * the separators out): the test does what it does next, with the number so taken.
     */
    static PhoneUpdateSmsVerificationFragment smsStep(PhoneNumberUpdateActivity activity) throws Throwable {
        PhoneNumberInputFragment input = (PhoneNumberInputFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        input.binding.mboundView1.setText(NEW_PHONE);
        shadowOf(Looper.getMainLooper()).idle();
        TextValidationViewModel model = activity.viewModel;
        model.pendingInput.setValue(model.inputText.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoginFlowJob(model, NEW_PHONE, null).invoke(scope, c));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PhoneUpdateSmsVerificationFragment);
        return (PhoneUpdateSmsVerificationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String telephone() throws Throwable {
        return ServerApi.<PrepaidUserAttributeResponse>call(c -> api.requestPrepaidUserAttribute(c)).getTel_phone_num();
    }

    @Test
    public void theCodeSentToTheNewNumberMakesItTheMembersNumber() throws Throwable {
        PhoneNumberUpdateActivity activity = Robolectric.buildActivity(PhoneNumberUpdateActivity.class, new Intent()).setup().get();
        PhoneUpdateSmsVerificationFragment sms = smsStep(activity);
        sms.binding.webView.setText(server.lastSmsCode(NEW_PHONE));
        tap(sms.binding.btnNfcSetting);
        waitFor(activity::isFinishing);

        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("080-1111-2222", shadowOf(activity).getResultIntent().getStringExtra("newPhoneNumber"));
        assertEquals(NEW_PHONE, telephone());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageClearsTheEntryAndKeepsTheNumber() throws Throwable {
        PhoneNumberUpdateActivity activity = Robolectric.buildActivity(PhoneNumberUpdateActivity.class, new Intent()).setup().get();
        PhoneUpdateSmsVerificationFragment sms = smsStep(activity);
        sms.binding.webView.setText(server.lastSmsCode(NEW_PHONE).equals("000000") ? "111111" : "000000");
        tap(sms.binding.btnNfcSetting);
        waitFor(() -> sms.binding.promoItem.getVisibility() == View.VISIBLE);

        assertEquals("The authentication code is wrong", sms.binding.noteText.getText().toString());
        assertEquals("", sms.binding.webView.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals(PHONE, telephone());
    }
}
