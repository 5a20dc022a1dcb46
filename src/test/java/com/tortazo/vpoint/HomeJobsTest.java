package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.AutoChargeCondition;
import app.ui.CaseObserver;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.LinkStatus;
import app.ui.MaintenanceActivity;
import app.ui.MenuActivity;
import app.ui.PointDetailActivity;
import app.ui.SessionManager;
import app.ui.SettingsRepository;
import app.ui.SmsAuthActivity;
import app.ui.UserInfoMenuActivity;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidSuspendInfoRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's jobs from their hosts against the server replacement: the balance and points
 * a signed-in user holds on home, the point barcode, point detail, the maintenance screen the
 * server's maintenance brings up and that closes again, a refused token leading to SMS
 * authentication, the menu's user row, and the card's suspend status and auto-charge condition home
 * takes from the server.
 */
public class HomeJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    /** Signs the app's device in at the server and stores the token as the app's sign-in does. */
    private void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    /** A V Pass linked user: the server links the points, the app keeps the link as its V Pass login does. */
    private void linkVpass() throws Throwable {
        call(c -> api.requestVpassLogin(new VpassLoginRequest("vpass-user", "secret"), c));
        UserPreferences.saveVpassSmbcLink(LinkStatus.VPASS_LINKED);
    }

    private static String digits(CharSequence text) {
        return String.valueOf(text).replaceAll("[^0-9]", "");
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void homeShowsTheBalanceAndPointsTheServerHolds() throws Throwable {
        signIn();
        call(c -> api.requestChargeGiftCard(new ChargeGiftCardRequest("1234567890123456", "1234", "1"), c));
        server.advanceClock(5);
        linkVpass();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment fragment = homeFragment(home);
        waitFor(() -> digits(fragment.binding.tabLayout.getText()).equals("1000")
                && digits(fragment.binding.itemListC.getText()).equals("12000"), Duration.ofMillis(100));
        assertEquals("1000", digits(fragment.binding.tabLayout.getText()));
        assertEquals("12,000", fragment.binding.itemListC.getText().toString().trim());
    }

    @Test
    public void barcodeReloadShowsTheServersBarcodePageForALinkedUser() throws Throwable {
        signIn();
        linkVpass();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment fragment = homeFragment(home);
        waitFor(() -> digits(fragment.binding.itemListC.getText()).equals("12000"), Duration.ofMillis(100));

        fragment.binding.retryButton.performClick();
        waitFor(() -> fragment.barcodeUrl != null, Duration.ofMillis(100));
        assertEquals(server.baseUrl() + "vpoint/barcode?method=1&member=", fragment.barcodeUrl.replaceAll("member=.*", "member="));
    }

    @Test
    public void pointDetailShowsThePointsHomeLoadedForALinkedUser() throws Throwable {
        signIn();
        linkVpass();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment fragment = homeFragment(home);
        waitFor(() -> digits(fragment.binding.itemListC.getText()).equals("12000"), Duration.ofMillis(100));

        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class,
                new Intent(home, PointDetailActivity.class)).setup().get();
        assertEquals("12,000", detail.pointDetailViewModel.vpointBalance.getValue());
        assertEquals(View.VISIBLE, detail.binding.otherExchangeItem.root.getVisibility());
    }

    @Test
    public void homesPointDetailObserverOpensPointDetailOnceHomeHasStarted() throws Throwable {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment fragment = homeFragment(home);
        // Observers are delivered while home is started: the point detail observer (case 25) then.
        new CaseObserver(fragment, 25).onChanged(Unit.INSTANCE);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PointDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Point detail's result comes back to home (SettingsCallback 7), which notes the return.
        HomeFragment.deepLinkHandled = false;
        shadowOf(home).receiveResult(detail, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, HomeFragment.deepLinkHandled);
        // The flag lives as long as the process; the next test's home starts as a new process would.
        HomeFragment.deepLinkHandled = false;
    }

    @Test
    public void serverMaintenanceOpensTheMaintenanceScreenWhichClosesOnceItEnds() throws Throwable {
        signIn();
        server.settings.addProperty("maintenance", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null, Duration.ofMillis(100));
        assertEquals(MaintenanceActivity.class.getName(), started[0].getComponent().getClassName());
        String message = server.settings.get("maintenance_message").getAsString();
        assertEquals(message, started[0].getStringExtra("key_maintenance_description"));

        ActivityController<MaintenanceActivity> controller =
                Robolectric.buildActivity(MaintenanceActivity.class, started[0]).setup();
        MaintenanceActivity maintenance = controller.get();
        assertEquals(message, maintenance.binding.viewModel.getText().toString());

        // On each return the screen reads the stored common setting: it stays while the prepaid
        // service is off, and closes (result 4) once it is on.
        UserPreferences.saveSetting("is_available_all_prepaid", "0");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(maintenance.isFinishing());
        UserPreferences.saveSetting("is_available_all_prepaid", "1");
        controller.pause().resume();
        waitFor(maintenance::isFinishing, Duration.ofMillis(100));
        assertEquals(4, shadowOf(maintenance).getResultCode());
    }

    @Test
    public void homeWithATokenTheServerNoLongerHoldsAsksForSmsAuthentication() throws Throwable {
        signIn();
        // The token is renewed elsewhere: the one the app holds is now refused.
        String refresh = UserPreferences.getAccessToken().refreshToken;
        call(c -> api.requestAccessToken(new AccessTokenRequest(AccessTokenRequest.GRANT_TYPE_REFRESH, "", refresh), c));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SessionManager, Duration.ofMillis(100));
        ((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SmsAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("refresh", next.getStringExtra("sms_auth_context"));
    }

    @Test
    public void menuUserRowOpensTheUserInfoTheServerHolds() throws Throwable {
        signIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)).setup().get();
        tap(menu.binding.menuUser.actionButton);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(menu).peekNextStartedActivity()) != null, Duration.ofMillis(100));
        assertNotNull(started[0]);
        assertEquals(UserInfoMenuActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("山田 太郎", started[0].getStringExtra("name_kanji"));
    }

    @Test
    public void homeKeepsTheCardSuspendStatusTheServerHolds() throws Throwable {
        signIn();
        call(c -> api.updatePrepaidSuspendInfo(new PrepaidSuspendInfoRequest("1"), c));
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        waitFor(() -> SettingsRepository.isPrepaidCardPaymentEnabled() != null, Duration.ofMillis(100));
        assertEquals(Boolean.FALSE, SettingsRepository.isPrepaidCardPaymentEnabled());
    }

    @Test
    public void homeTakesOverTheAutoChargeConditionOfAnIssuedCardFromTheServer() throws Throwable {
        signIn();
        call(c -> api.updatePrepaidAutoChargeCondition(new PrepaidAutoChargeConditionRequest("1000", "3000", "25", "5000"), c));
        UserPreferences.saveBooleanSetting("isPrepaidCardIssued", true);
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        waitFor(() -> UserPreferences.isSettingTrue("isTakenOverOfAutoChargeCondition"), Duration.ofMillis(100));
        PrepaidAutoChargeConditionResponse held = call(c -> api.requestPrepaidAutoChargeCondition(c));
        AutoChargeCondition kept = UserPreferences.getAutoChargeCondition();
        assertEquals(held.getAuto_charge_threshold(), kept.autoChargeThreshold);
        assertEquals(held.getFixed_auto_charge_date(), kept.fixedAutoChargeDate);
    }

    @Test
    public void homeBackFromTheBackgroundSendsThePushTokenToTheServer() throws Throwable {
        signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        waitFor(() -> SettingsRepository.isPrepaidCardPaymentEnabled() != null, Duration.ofMillis(100));
        UserPreferences.saveSetting("pushFcmToken", "registration-token-1");

        // The user leaves the app and comes back to it: the app syncs its session with the server.
        home.pause().stop();
        home.restart().resume();
        waitFor(() -> "registration-token-1".equals(server.pushToken(PHONE)), Duration.ofMillis(100));
    }
}
