package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import app.ui.AccountTransferActivity;
import app.ui.ActivityLauncher;
import app.ui.BiometricPasscodeActivity;
import app.ui.BirthdayFormBinding;
import app.ui.SmsAuthActivity;
import app.ui.SmsVerificationFragment;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account transfer as a member with a new phone goes through it: the start screen's "already
 * registered", the transfer form, the SMS screen's code page, the passcode set-up; the old phone
 * is refused afterwards.
 */
public class AccountTransferJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    private String oldToken;

    @Test
    public void theTransferFormAndTheSentCodeMoveTheMemberToThisPhone() throws Throwable {
        AppService oldPhone = ServerApi.client(() -> "the-old-phone", () -> oldToken);
        oldToken = ServerApi.signIn(oldPhone, server, PHONE).getAccess_token();
        ServerApi.registerPrepaidAccount(oldPhone, "ﾔﾏﾀﾞ ﾀﾛｳ");

        ActivityController<ActivityLauncher> start = Robolectric.buildActivity(ActivityLauncher.class, new Intent(Intent.ACTION_MAIN)).setup();
        tap(start.get().binding.tvStartAlreadyRegistered);
        ActivityController<AccountTransferActivity> transfer = Robolectric.buildActivity(AccountTransferActivity.class,
                shadowOf(start.get()).getNextStartedActivity()).setup();
        start.pause().stop();
        AccountTransferActivity activity = transfer.get();
        BirthdayFormBinding form = activity.binding;
        form.etPhoneNumber.requestFocus();
        // The device's focus: the window reports the field that holds focus.
        shadowOf(activity).setCurrentFocus(form.etPhoneNumber);
        form.etPhoneNumber.setText(PHONE);
        form.etPhoneNumber.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Each step moves the focus to the next field itself.
        assertTrue(form.etFamilyNameKana.isFocused());
        shadowOf(activity).setCurrentFocus(form.etFamilyNameKana);
        form.etFamilyNameKana.setText("ヤマダ");
        form.etFamilyNameKana.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(form.etFirstNameKana.isFocused());
        shadowOf(activity).setCurrentFocus(form.etFirstNameKana);
        form.etFirstNameKana.setText("タロウ");
        form.etFirstNameKana.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(form.etBirthDate.isFocused());
        shadowOf(activity).setCurrentFocus(form.etBirthDate);
        form.etBirthDate.setText("19900101");
        ShadowLooper.idleMainLooper();
        assertTrue(form.loginButton.isEnabled());
        form.etBirthDate.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Accepted: the SMS screen of the transfer opens on its code page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("transition", next.getStringExtra("sms_auth_context"));
        ActivityController<SmsAuthActivity> screen = Robolectric.buildActivity(SmsAuthActivity.class, next).setup();
        transfer.pause().stop();
        SmsAuthActivity sms = screen.get();
        SmsVerificationFragment entry = shown(sms, SmsVerificationFragment.class);
        String code = server.lastSmsCode(PHONE);
        entry.binding.contentBinding.setText(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> entry.binding.secondaryButton.getText().length() > 0);
        assertEquals("The authentication code is wrong", entry.binding.secondaryButton.getText().toString());
        entry.binding.contentBinding.setText(code);
        waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        Intent setUp = shadowOf(sms).getNextStartedActivity();
        assertEquals(BiometricPasscodeActivity.class.getName(), setUp.getComponent().getClassName());
        Robolectric.buildActivity(BiometricPasscodeActivity.class, setUp).setup();
        screen.pause().stop();

        ErrorResponse refused = error(c -> oldPhone.requestPrepaidSuspendInfo(c));
        assertEquals("access_token_mismatch", refused.getError_code());
    }
}
