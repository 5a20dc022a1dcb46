package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.ui.AmountInputDialog;
import app.ui.AppSetup;
import app.ui.AutoChargeBelowBalanceFragment;
import app.ui.AutoChargeSettingFragment;
import app.ui.AutoChargeSpecifyDateFragment;
import app.ui.ChargeCardViewModel;
import app.ui.ChargeMenuActivity;
import app.ui.ChargeStateEntry;
import app.ui.GpayDoneActivity;
import app.ui.PrepaidActivity;
import app.ui.PrepaidCardWebActivity;
import app.ui.SettingsRepository;
import app.ui.TabbedActivity;
import app.ui.UserPreferences;
import app.ui.WebDialogFragment;
import app.ui.WebViewPrepaidCardDialog;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charging jobs through their screens and view models against the server replacement: the
 * charge amount's rules, the auto charge condition, the charge menu's card and
 * bank setup, Google Pay's done screen, the card web screen and the licence screen.
 */
public class ChargeJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    @Before
    public void start() throws Exception {
        // What an earlier test's charge left: the shared polling state and the stored charge states.
        if (ChargeCardViewModel.pollingTimer != null) {
            ChargeCardViewModel.pollingTimer.cancel();
        }
        ChargeCardViewModel.pollingQueue = null;
        ChargeCardViewModel.pollingTimer = null;
        for (ChargeStateEntry entry : UserPreferences.getChargeStates()) {
            SettingsRepository.deleteChargeState(entry.getPollingKey());
        }
    }

    /** A registered user with a prepaid account, its token stored where the app keeps it. */
    private void signInWithPrepaidAccount() throws Throwable {
        AccessTokenResponse token = ServerApi.signIn(api, server, PHONE);
        accessToken = token.getAccess_token();
        UserPreferences.saveAccessToken(token.getAccess_token(), token.getCreated_at(), token.getExpires_in(), token.getRefresh_token());
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    private String balance() throws Throwable {
        return ServerApi.<AccountBalanceResponse>call(c -> api.requestPrepaidBalance(true, false, c)).getAccount_balance();
    }

    private static ChargeCardViewModel chargeViewModel() {
        return new ViewModelProvider(new ViewModelStore(), new AppSetup()).get(ChargeCardViewModel.class);
    }

    @Test
    public void chargeAmountsOutsideTheAllowedRangeAreRefused() throws Throwable {
        signInWithPrepaidAccount();
        ChargeCardViewModel viewModel = chargeViewModel();
        viewModel.startBackgroundSync(Boolean.TRUE, Boolean.TRUE, false, false);
        waitFor(() -> viewModel.getEkycMethodLive().getValue() != null, Duration.ofMillis(100));
        viewModel.chargeType = 2;
        viewModel.unitText = " 円";
        viewModel.addToChargeAmount(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.charge_section_should_charge_amount_more_than_500),
                viewModel.errorMessage3.getValue());
        viewModel.addToChargeAmount(60000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.charge_section_charge_limit_warning, 50000) + " 円",
                String.valueOf(viewModel.errorMessage3.getValue()));
        viewModel.amountInput.setValue(null);
        viewModel.addToChargeAmount(3000);
        assertEquals(null, viewModel.errorMessage3.getValue());
    }

    @Test
    public void autoChargeConditionSetOnTheScreenIsSavedToTheServer() throws Throwable {
        signInWithPrepaidAccount();
        raiseAmountAndSave(0, page -> ((AutoChargeBelowBalanceFragment) page).binding.clBelowAmount);
        PrepaidAutoChargeConditionResponse saved = call(c -> api.requestPrepaidAutoChargeCondition(c));
        assertEquals("2000", saved.getAuto_charge_threshold());
        assertEquals("3000", saved.getAuto_charge_value());
        assertEquals("2000", UserPreferences.getAutoChargeCondition().autoChargeThreshold);
    }

    @Test
    public void autoChargeAmountOfADayIsRaisedAndSavedOnAGermanDevice() throws Throwable {
        signInWithPrepaidAccount();
        Locale given = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            raiseAmountAndSave(1, page -> ((AutoChargeSpecifyDateFragment) page).binding.clChargeAmount);
            PrepaidAutoChargeConditionResponse saved = call(c -> api.requestPrepaidAutoChargeCondition(c));
            assertEquals("4000", saved.getFixed_auto_charge_value());
        } finally {
            Locale.setDefault(given);
        }
    }

    /** Opens the auto charge tab, taps its amount row, +1000 and OK in the amount dialog, and saves. */
    private static void raiseAmountAndSave(int tab, Function<Fragment, View> amountRow) throws Throwable {
        TabbedActivity activity = Robolectric.buildActivity(TabbedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabbedActivity.class).putExtra("keyDefaultTabIndex", tab)).setup().get();
        ShadowLooper.idleMainLooper();
        AutoChargeSettingFragment settings = (AutoChargeSettingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> settings.adapter.fragments.get(tab) != null, Duration.ofMillis(100));
        Fragment page = (Fragment) settings.adapter.fragments.get(tab);
        assertTrue(tap(amountRow.apply(page)));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AmountInputDialog dialog = (AmountInputDialog) page.getChildFragmentManager().getFragments().get(0);
        assertTrue(tap(dialog.binding.holidayIcon));
        assertTrue(tap(dialog.binding.header));
        assertTrue(tap(settings.binding.buttonSaveSetting));
        waitFor(activity::isFinishing, Duration.ofMillis(100));
    }

    @Test
    public void chargeMenuCardSetupOpensTheServersCardRegistrationPage() throws Throwable {
        signInWithPrepaidAccount();
        UserPreferences.saveSetting("isEmailValidated", "VALID");
        ChargeMenuActivity activity = Robolectric.buildActivity(ChargeMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(tap(activity.binding.btnConfigCreditCard));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("WebDialogFragment") != null, Duration.ofMillis(100));
        String url = String.valueOf(activity.viewModel.confirmEvent.getValue());
        assertTrue(url, url.startsWith(RuntimeEnvironment.getApplication().getString(R.string.vpoint_app_server_url)));
        assertTrue(url, url.contains("rnkKbn=2"));
        // A link the page goes to that no installed app handles leaves the page open.
        WebView page = ((WebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WebDialogFragment")).binding.webView;
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "cardapp://open"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chargeMenuBankSetupOpensTheBanksRegistrationPage() throws Throwable {
        signInWithPrepaidAccount();
        UserPreferences.saveSetting("isEmailValidated", "VALID");
        ChargeMenuActivity activity = Robolectric.buildActivity(ChargeMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(tap(activity.binding.btnConfigBankAccount));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("WebDialogFragment") != null, Duration.ofMillis(100));
        String url = String.valueOf(activity.viewModel.navigateEvent.getValue());
        assertTrue(url, url.contains("onetime_code="));
        // Half a second after the page has loaded, the page's view is drawn again.
        WebView page = ((WebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WebDialogFragment")).binding.webView;
        shadowOf(page).clearWasInvalidated();
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(page).wasInvalidated());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(page).wasInvalidated());
    }

    @Test
    public void googlePayDoneScreenWithNfcOffAsksForNfcFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpayDoneActivity.class)
                .putExtra("gpay_device_id", "device-1").putExtra("gpay_wallet_id", "wallet-1").putExtra("token_id", "token-1");
        GpayDoneActivity activity = Robolectric.buildActivity(GpayDoneActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.fragment.binding.warningView.getVisibility());
        assertFalse(activity.fragment.binding.btnDone.isEnabled());
        assertTrue(tap(activity.fragment.binding.tvWarning));
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void cardWebScreenLoadsTheCardPageItWasGiven() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.vpoint_app_server_url) + "web/card_info";
        PrepaidCardWebActivity activity = Robolectric.buildActivity(PrepaidCardWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrepaidCardWebActivity.class).putExtra("web_url", url)).setup().get();
        ShadowLooper.idleMainLooper();
        WebViewPrepaidCardDialog page = (WebViewPrepaidCardDialog) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void licenceScreenListsTheLibraries() {
        PrepaidActivity activity = Robolectric.buildActivity(PrepaidActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String[] titles = activity.getResources().getStringArray(R.array.license_titles);
        assertTrue(titles.length > 0);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, titles[0], View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }
}
