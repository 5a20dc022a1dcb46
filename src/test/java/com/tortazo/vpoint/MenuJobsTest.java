package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.ActivityLauncher;
import app.ui.AutoChargeCondition;
import app.ui.ChargeMenuActivity;
import app.ui.DeepLinkType;
import app.ui.EmailRegistrationActivity;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.HomeTutorialDialog;
import app.ui.MenuActivity;
import app.ui.PasscodeActivity;
import app.ui.PasscodeAuthActivity;
import app.ui.PhoneNumberUpdateActivity;
import app.ui.SecurityMenuActivity;
import app.ui.SmsAuthActivity;
import app.ui.TabbedActivity;
import app.ui.UserInfoMenuActivity;
import app.ui.UserPreferences;
import app.ui.WebViewDialogFragment;

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The menus' jobs as a user taps them, each tap opening its screen through the result launcher its
 * screen registered when it was made: home's menu button and the menu's card-info row, the security
 * menu's passcode and ID/PIN rows, the user info's e-mail and phone cards, the charge menu's e-mail
 * registration and auto-charge rows; home on an NFC phone opening the charge page for a member whose
 * e-mail is checked; the home tutorial's notification permission; screens coming back from the
 * background before sign-in.
 */
public class MenuJobsTest extends JobsTestBase {
    private static final String PHONE = "09087654321";

    private void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    /** The next screen from starts, of the class screen. */
    private static Intent opened(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()), Duration.ofMillis(100));
        return next[0];
    }

    /** The passcode check a tap on row opens, passed; gives the screen it then opens, of the class screen. */
    private static Intent passcodePassed(Activity from, View row, Class<?> screen) throws InterruptedException {
        assertTrue(tap(row));
        shadowOf(from).receiveResult(opened(from, PasscodeAuthActivity.class), Activity.RESULT_OK, null);
        return opened(from, screen);
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home fragment");
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    @Test
    public void homeMenuButtonOpensTheMenuWhoseCardInfoRowAsksForThePasscode() throws Throwable {
        signIn();
        HomeActivity home = home();
        assertTrue(tap(homeFragment(home).binding.itemBinding));
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, opened(home, MenuActivity.class)).setup().get();
        assertTrue(tap(menu.binding.layoutPrepaidCardInfo));
        assertEquals("prepaid_card_info", opened(menu, PasscodeAuthActivity.class).getStringExtra("from"));
    }

    @Test
    public void homeFromASecurityMenuLinkOpensTheMenuOnItsSecurityPage() throws Throwable {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                        .putExtra("FromDeepLink", DeepLinkType.MENU_SECURITY)).setup().get();
        assertTrue(opened(home, MenuActivity.class).getBooleanExtra("deepLinkTargetMenuSecurity", false));
    }

    @Test
    public void securityMenuPasscodeAndIdPinRowsOpenTheirScreensOnceThePasscodeIsPassed() throws Throwable {
        signIn();
        // The common settings the app's start keeps (the ID/PIN row opens only where they allow it).
        UserPreferences.saveCommonSettings(call(c -> api.requestCommonSettings(c)));
        SecurityMenuActivity security = Robolectric.buildActivity(SecurityMenuActivity.class, new Intent()).setup().get();
        passcodePassed(security, security.binding.statusView, PasscodeActivity.class);

        assertTrue(tap(security.binding.backButton));
        shadowOf(security).receiveResult(opened(security, PasscodeAuthActivity.class), Activity.RESULT_OK, null);
        waitFor(() -> security.getSupportFragmentManager().findFragmentByTag(WebViewDialogFragment.class.getSimpleName()) != null,
                Duration.ofMillis(100));
    }

    @Test
    public void userInfoEmailAndPhoneCardsOpenTheirScreensOnceThePasscodeIsPassed() throws Throwable {
        signIn();
        UserInfoMenuActivity info = Robolectric.buildActivity(UserInfoMenuActivity.class,
                new Intent().putExtra("mail_address_1", "taro@example.com")).setup().get();
        assertEquals("ctx_update", passcodePassed(info, info.binding.cancelButton, EmailRegistrationActivity.class)
                .getStringExtra("email_reg_context"));
        passcodePassed(info, info.binding.confirmButton, PhoneNumberUpdateActivity.class);
    }

    @Test
    public void chargeMenuEmailRegistrationAndAutoChargeRowsOpenTheirScreens() throws Throwable {
        signIn();
        UserPreferences.saveAutoChargeCondition(new AutoChargeCondition("2000", "3000", "25", "5000"));
        ChargeMenuActivity charge = Robolectric.buildActivity(ChargeMenuActivity.class).setup().get();
        // The e-mail address is not checked yet: setting up a card asks for it first.
        assertTrue(tap(charge.binding.btnConfigCreditCard));
        assertEquals("ctx_credit_card", opened(charge, EmailRegistrationActivity.class).getStringExtra("email_reg_context"));
        assertEquals(0, passcodePassed(charge, charge.binding.cardViewAmountCondition, TabbedActivity.class)
                .getIntExtra("keyDefaultTabIndex", -1));
    }

    @Test
    public void homeOnAnNfcPhoneOpensTheChargePageForAMemberWhoseEmailIsChecked() throws Throwable {
        signIn();
        call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        waitFor(UserPreferences::isEmailValidated, Duration.ofMillis(100));
        // Home takes the member's status as it comes back to the front.
        controller.pause().resume();
        assertTrue(tap(homeFragment(home).binding.footerLayout));
        assertEquals(2, home.binding.resourceBinding.getCurrentItem());
    }

    @Test
    public void homeTutorialsLastNextAsksForTheNotificationPermissionAndCloses() throws Throwable {
        signIn();
        HomeActivity home = home();
        HomeTutorialDialog tutorial = (HomeTutorialDialog) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        assertTrue(tap(tutorial.binding.tvSkip));
        assertTrue(tap(tutorial.binding.tvNext));
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(home).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(UserPreferences.isSettingTrue("isHomeTutorialDisplayed"));
    }

    @Test
    public void screensBackFromTheBackgroundBeforeSignInSyncWithTheServer() throws Throwable {
        // The start screen comes back from the background: it takes the server's settings again.
        ActivityController<ActivityLauncher> start = Robolectric.buildActivity(ActivityLauncher.class).setup();
        start.pause().stop();
        assertEquals("", UserPreferences.getSetting("is_available_all_prepaid"));
        start.restart().resume();
        waitFor(() -> !UserPreferences.getSetting("is_available_all_prepaid").isEmpty(), Duration.ofMillis(100));

        // Left again, the app comes back on the SMS screen: its session sync finds no token yet.
        start.pause().stop();
        Robolectric.buildActivity(SmsAuthActivity.class, new Intent().putExtra("sms_auth_context", "first")).setup();
        assertEquals("", UserPreferences.getAccessToken().token);
    }
}
