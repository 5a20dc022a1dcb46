package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.ApiExecutor;
import app.ui.EmailAddressInputFragment;
import app.ui.EmailAddressSentFragment;
import app.ui.EmailRegistrationActivity;
import app.ui.PasscodeActivity;
import app.ui.PhoneNumberInputFragment;
import app.ui.PhoneNumberUpdateActivity;
import app.ui.PhoneUpdateSmsVerificationFragment;
import app.ui.PasscodeResetFragment;
import app.ui.RegistrationActivity;
import app.ui.SmsAuthActivity;
import app.ui.SmsCodeSenderKt;
import app.ui.SmsVerificationFragment;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The sign-up jobs from their own screens against the server replacement (the sign-up itself, from
 * the start screen to home, is SignUpFlowJobsTest's): the e-mail registration, the phone number
 * change's entry, and the passcode change.
 */
public class SignUpJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    @Before
    public void start() throws Exception {
        UserPreferences.saveBooleanSetting("isPrepaidCardIssued", false);
    }

    /**
     * The SMS code of a first activation, asked through the app's API client (the screen's own
     * phone-number step stops at a hidden string), then the SMS screen's code page (its second) as
     * the start screen opens it.
     */
    private SmsVerificationFragment smsCodeEntry() throws Throwable {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiExecutor.INSTANCE.execute(
                k -> SmsCodeSenderKt.sendSmsCode(PHONE, SmsCodeRequest.Mode.M00_FIRST_REQ_IN_FIRST_ACTIVATION, k), scope, c));
        SmsAuthActivity activity = Robolectric.buildActivity(SmsAuthActivity.class,
                new Intent().putExtra("sms_auth_context", "first")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SmsVerificationFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    /** The SMS code entered on the SMS screen of a first activation; gives the registration it opens. */
    private Intent signUpBySms() throws Throwable {
        SmsVerificationFragment entry = smsCodeEntry();
        entry.binding.contentBinding.setText(server.lastSmsCode(PHONE));
        waitFor(() -> shadowOf(entry.requireActivity()).peekNextStartedActivity() != null);
        return shadowOf(entry.requireActivity()).getNextStartedActivity();
    }

    private static void type(Activity activity, int field, String text) {
        TextView view = activity.findViewById(field);
        view.requestFocus();
        view.setText(text);
    }

    /** The registration form filled in as the user does, then sent with its next button. */
    private RegistrationActivity register() throws Throwable {
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, signUpBySms()).setup().get();
        type(form, R.id.et_family_name_kanji, "山田");
        type(form, R.id.et_first_name_kanji, "太郎");
        type(form, R.id.et_family_name_kana, "ヤマダ");
        type(form, R.id.et_first_name_kana, "タロウ");
        type(form, R.id.et_birth_date, "1990/01/01");
        // the country dialog's answer for its first country
        Bundle country = new Bundle();
        country.putInt("select_list_index", 0);
        form.getSupportFragmentManager().setFragmentResult("select_country_result", country);
        form.findViewById(R.id.et_birth_date).clearFocus();
        form.findViewById(R.id.btn_next).performClick();
        waitFor(UserPreferences::isPrepaidCardIssued);
        return form;
    }

    @Test
    public void anEmailAddressIsSentForRegistrationAndTheSentNoticeShown() throws Throwable {
        register();
        EmailRegistrationActivity activity = Robolectric.buildActivity(EmailRegistrationActivity.class,
                new Intent().putExtra("email_reg_context", "ctx_register")).setup().get();
        EmailAddressInputFragment input = (EmailAddressInputFragment) activity.getSupportFragmentManager().getFragments().get(0);
        input.binding.headerBinding.setText("taro@example.com");
        input.binding.headerBinding.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EmailAddressSentFragment);
    }

    /**
     * The number typed on the change screen is shown as 090-1234-5678, and only a mobile number
     * enables its update button; its sending stops at a hidden pattern (TextValidationViewModel).
     */
    @Test
    public void theChangeScreenFormatsTheNumberAndTakesOnlyAMobileNumber() {
        PhoneNumberUpdateActivity activity = Robolectric.buildActivity(PhoneNumberUpdateActivity.class).setup().get();
        PhoneNumberInputFragment input = (PhoneNumberInputFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        input.binding.mboundView1.setText("01012345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("010-1234-5678", input.binding.mboundView1.getText().toString());
        assertEquals(View.VISIBLE, input.binding.tvPhoneUpdateErrorMessage.getVisibility());
        assertFalse(input.binding.btnUpdate.isEnabled());

        input.binding.mboundView1.setText("09012345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("090-1234-5678", input.binding.mboundView1.getText().toString());
        assertEquals(View.INVISIBLE, input.binding.tvPhoneUpdateErrorMessage.getVisibility());
        assertTrue(input.binding.btnUpdate.isEnabled());
    }

    @Test
    public void aNewPasscodeEnteredTwiceIsSavedAndAMismatchIsRefused() throws Throwable {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        PasscodeResetFragment reset = (PasscodeResetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        reset.binding.passcodeInput.setText("135790");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        reset.binding.passcodeInput.setText("135791");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, reset.binding.hintView().getVisibility());
        assertFalse(activity.isFinishing());

        reset.binding.passcodeInput.setText("246801");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        reset.binding.passcodeInput.setText("246801");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("246801", UserPreferences.getPasscode());
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
