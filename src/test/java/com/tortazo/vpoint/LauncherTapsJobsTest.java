package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.AutoChargeCondition;
import app.ui.BaseViewModel;
import app.ui.ButtonHolder;
import app.ui.ChargeFragment;
import app.ui.ChargeMenuActivity;
import app.ui.EmailRegistrationActivity;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.MenuActivity;
import app.ui.PasscodeAuthActivity;
import app.ui.PointDetailActivity;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;


/**
 * Taps whose screens launch through a result launcher registered when the screen was made: the
 * charge page's V point detail, its card tab's e-mail registration, the charge menu's keep dialog
 * asking for the passcode, home's prepaid card row asking for the passcode, and the menu's card
 * info page once the passcode is passed.
 */
public class LauncherTapsJobsTest extends JobsTestBase {
    private static final String PHONE = "09055556666";

    @After
    public void resetChargeState() {
        // The card and the condition check the charge screens leave in the process.
        BaseViewModel.pendingCharge = null;
        BaseViewModel.initialized2 = true;
        BaseViewModel.isSubmitting = false;
    }

    private void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    private PrepaidAutoChargeConditionResponse serverCondition() {
        try {
            return call(c -> api.requestPrepaidAutoChargeCondition(c));
        } catch (Throwable e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen from starts, of the class screen. */
    private static Intent opened(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()), Duration.ofMillis(100));
        return next[0];
    }

    private static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    @Test
    public void chargePagesVpointInformationOpensThePointDetail() throws Throwable {
        signIn();
        call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        ActivityController<HomeActivity> started = home();
        HomeActivity home = started.get();
        assertTrue(tap(chargePage(started).binding.icVpointInformation));
        opened(home, PointDetailActivity.class);
    }

    @Test
    public void cardTabsSetUpAsksAMemberWithoutACheckedAddressForIt() throws Throwable {
        signIn();
        call(c -> api.requestVpassKyc(new VpassLoginRequest("vpass-user", "secret"), c));
        HomeActivity home = home().get();
        // Home's charge button stays off for an unchecked address: the test lets the pager
        // through to the charge page, whose card tab then asks for the address.
        waitFor(() -> !UserPreferences.getSetting("canCreditGinkoCharge").isEmpty(), Duration.ofMillis(100));
        home.canGoBack = true;
        home.viewModel.tabEvent.setValue(2);
        waitFor(() -> shown(home, ChargeFragment.class) != null, Duration.ofMillis(100));
        ChargeFragment page = shown(home, ChargeFragment.class);
        assertTrue(tap(page.binding.creditCardArea));
        waitFor(() -> shown(home, ButtonHolder.class) != null, Duration.ofMillis(100));
        assertTrue(tap(shown(home, ButtonHolder.class).panel.toolbar));
        assertEquals("ctx_credit_card", opened(home, EmailRegistrationActivity.class).getStringExtra("email_reg_context"));
    }

    @Test
    public void keepDialogAsksForThePasscodeBeforeRestoringTheCondition() throws Throwable {
        signIn();
        // A card set up and a condition kept on this phone; the server has no condition for the member.
        UserPreferences.saveCreditCardChargeMethod(true);
        UserPreferences.saveAutoChargeCondition(new AutoChargeCondition("2000", "3000", "25", "5000"));
        ChargeMenuActivity menu = Robolectric.buildActivity(ChargeMenuActivity.class).setup().get();
        // The menu takes the server's empty condition, backing up the phone's (isSubmitting); the
        // keep dialog opens where the end of the charge animation refreshes the screen.
        waitFor(() -> BaseViewModel.isSubmitting, Duration.ofMillis(100));
        menu.refreshOnResume();
        assertTrue(menu.autoChargeConditionOneTapKeepDialog.isShowing());
        assertTrue(tap(menu.autoChargeConditionOneTapKeepDialog.findViewById(R.id.btn_auto_charge_condition_keep)));
        Intent passcode = opened(menu, PasscodeAuthActivity.class);
        assertEquals("auto_charge_settings", passcode.getStringExtra("from"));
        // Passed, the backed-up condition is set again at the server.
        shadowOf(menu).receiveResult(passcode, Activity.RESULT_OK, null);
        waitFor(() -> "2000".equals(serverCondition().getAuto_charge_threshold()), Duration.ofMillis(100));
    }

    @Test
    public void homesPrepaidCardRowAsksForThePasscode() throws Throwable {
        signIn();
        HomeActivity home = home().get();
        HomeFragment fragment = shown(home, HomeFragment.class);
        assertTrue(tap(fragment.binding.buttonRow));
        assertEquals("prepaid_card_info", opened(home, PasscodeAuthActivity.class).getStringExtra("from"));
    }

    @Test
    public void menusCardInfoPageOpensOnceThePasscodeIsPassed() throws Throwable {
        signIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(tap(menu.binding.layoutPrepaidCardInfo));
        shadowOf(menu).receiveResult(opened(menu, PasscodeAuthActivity.class), Activity.RESULT_OK, null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(menu).getNextStartedActivity()) != null, Duration.ofMillis(100));
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertTrue(String.valueOf(next[0].getData()), String.valueOf(next[0].getData()).contains("?contract="));
    }
}
