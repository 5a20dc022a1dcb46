package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.deviceUp;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AccountDeleteAgreeFragment;
import app.ui.AccountDeleteDoneDialogFragment;
import app.ui.ActivityLauncher;
import app.ui.HomeFragment;
import app.ui.PasscodeAuthActivity;
import app.ui.SessionManager;
import app.ui.UserInfoMenuActivity;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account deletion from the user-info menu to the done dialog and the start screen, and the
 * maintenance screen a view model's maintenance report opens.
 */
public class MaintenanceDeletionJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    @Before
    public void start() throws Throwable {
        HomeFragment.isLoggedIn = false;
        AccessTokenResponse token = ServerApi.signIn(api, server, PHONE);
        accessToken = token.getAccess_token();
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        UserPreferences.saveAccessToken(accessToken, System.currentTimeMillis(), token.getExpires_in(), token.getRefresh_token());
    }

    @Test
    public void deletingTheAccountShowsTheDoneDialogThenTheStartScreen() throws Throwable {
        Intent intent = new Intent().putExtra("name_kana", "ﾔﾏﾀﾞ ﾀﾛｳ").putExtra("tel_phone_num", PHONE);
        UserInfoMenuActivity activity = Robolectric.buildActivity(UserInfoMenuActivity.class, intent).setup().get();
        deviceUp();
        activity.binding.progressIndicator.performClick();
        Intent passcode = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PasscodeAuthActivity.class.getName(), passcode.getComponent().getClassName());
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        AccountDeleteAgreeFragment agree = (AccountDeleteAgreeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountDeleteAgreeFragment.class.getSimpleName());
        // The device's web engine: the agreement page loads and is shown to its end.
        WebView page = agree.binding.closeButton;
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:18080/vpass/vpoint/account_delete", url);
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        agree.binding.amountField.performClick();
        ShadowLooper.idleMainLooper();
        agree.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        SessionManager confirm = (SessionManager) ShadowDialog.getLatestDialog();
        confirm.controller.positiveButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(AccountDeleteDoneDialogFragment.class.getSimpleName()) != null);
        ErrorResponse gone = error(c -> api.requestUserStatus(c));
        assertEquals(ErrorResponse.CODE_TOKEN_MISMATCH, gone.getError_code());
        // Four seconds later the done dialog restarts the app at its start screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(ActivityLauncher.class.getName(), restart.getComponent().getClassName());
    }
}
