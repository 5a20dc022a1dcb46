package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.deviceUp;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AccountDeleteAgreeFragment;
import app.ui.HomeFragment;
import app.ui.SessionManager;
import app.ui.SmsAuthActivity;
import app.ui.UserInfoMenuActivity;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dialogs' share of a view model's errors (ErrorObserver, registered by BaseDialogFragment),
 * shown on the account deletion's agreement dialog: a refusal the server explains is shown in the
 * error dialog; a session the server ends while the dialog asks is handed to the activity, which
 * asks for SMS authentication again.
 */
public class DialogErrorJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    @Before
    public void signedOut() {
        HomeFragment.isLoggedIn = false;
    }

    /** A prepaid member signed in on this device, the token stored as the app's sign-in does. */
    private void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    /** The member's way to the account deletion: the user-info menu, the passcode, the agreement read to its end. */
    private AccountDeleteAgreeFragment agreeToDelete() {
        UserInfoMenuActivity activity = Robolectric.buildActivity(UserInfoMenuActivity.class, new Intent()
                .putExtra("name_kanji", "山田 太郎").putExtra("name_kana", "ﾔﾏﾀﾞ ﾀﾛｳ").putExtra("tel_phone_num", PHONE))
                .setup().get();
        deviceUp();
        activity.binding.progressIndicator.performClick();
        Intent passcode = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        AccountDeleteAgreeFragment agree = (AccountDeleteAgreeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountDeleteAgreeFragment.class.getSimpleName());
        // The device's web engine: the agreement page loads and is shown to its end.
        WebView page = agree.binding.closeButton;
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        agree.binding.amountField.performClick();
        return agree;
    }

    /** The deletion asked and confirmed in the dialog that warns of it. */
    private static void delete(AccountDeleteAgreeFragment agree) {
        agree.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton.performClick();
    }

    @Test
    public void anAccountThatStillHoldsABalanceIsNotDeletedAndTheServersReasonIsShown() throws Throwable {
        signIn();
        call(c -> api.requestChargeGiftCard(new ChargeGiftCardRequest("1234567890123456", "1234", "1"), c));
        server.advanceClock(5);
        server.settings.addProperty("cancel_with_balance", false);
        AccountDeleteAgreeFragment agree = agreeToDelete();
        delete(agree);

        waitFor(() -> Boolean.TRUE.equals(agree.viewModel.errorEvent.getValue()));
        SessionManager refused = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals("The card still holds 1000 JPY", String.valueOf(refused.controller.messageText));
        assertEquals(agree.getString(R.string.generic_error_dialog_title), String.valueOf(refused.controller.titleText));
    }

    @Test
    public void aDeletionAskedWithATokenTheServerNoLongerHoldsAsksForSmsAuthentication() throws Throwable {
        signIn();
        AccountDeleteAgreeFragment agree = agreeToDelete();
        // The token is renewed elsewhere: the one the app holds is now refused.
        String refresh = UserPreferences.getAccessToken().refreshToken;
        call(c -> api.requestAccessToken(new AccessTokenRequest(AccessTokenRequest.GRANT_TYPE_REFRESH, "", refresh), c));
        delete(agree);

        // The session's end is handed to the activity once, and the flag is put back.
        waitFor(() -> Boolean.FALSE.equals(agree.viewModel.sessionStatus.getValue()));
        ((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(agree.requireActivity()).getNextStartedActivity();
        assertEquals(SmsAuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
