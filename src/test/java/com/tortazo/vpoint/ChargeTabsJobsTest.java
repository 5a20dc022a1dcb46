package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.ButtonHolder;
import app.ui.ChargeCardViewModel;
import app.ui.ChargeEkycFragment;
import app.ui.ChargeFragment;
import app.ui.ChargeMethod;
import app.ui.ChargeMenuActivity;
import app.ui.CreditCardFragment;
import app.ui.GinkoPayChargeFragment;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.LinkStatus;
import app.ui.SessionManager;
import app.ui.UserPreferences;
import app.ui.WebDialogFragment;

import com.google.gson.Gson;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectAuthResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectPointResponse;

import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The charge page's tabs (home's page 2, opened by home's charge button) for a signed-in member
 * with a checked e-mail address, against the server replacement: the point transfer tab's link
 * offer and point exchange, the credit card tab's charges through the card company's page, the
 * bank tab's set-up and charge, and the identity check page for a member not yet allowed to charge.
 */
public class ChargeTabsJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    private ActivityController<HomeActivity> started;

    @After
    public void stopPolling() {
        // A point charge's status checks run on the shared polling timer, which outlives the test.
        if (ChargeCardViewModel.pollingTimer != null) {
            ChargeCardViewModel.pollingTimer.cancel();
        }
        ChargeCardViewModel.pollingTimer = null;
        ChargeCardViewModel.pollingQueue = null;
    }

    /** A member with a prepaid card and a checked e-mail address, signed in on the app's device. */
    private void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
    }

    /** The member's identity checked at the server (its Vpass check). */
    private void checkIdentity() throws Throwable {
        call(c -> api.requestVpassKyc(new VpassLoginRequest("vpass-user", "secret"), c));
    }

    /** The charge page of a member with a card, a checked e-mail and a checked identity. */
    private ChargeFragment checkedMembersChargePage() throws Throwable {
        signIn();
        checkIdentity();
        home();
        return chargePage(started);
    }

    private HomeActivity home() {
        started = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        return started.get();
    }

    /** The tab of the given type the page shows, after its area was tapped. */
    private static <T extends Fragment> T tab(HomeActivity home, View area, Class<T> type) throws InterruptedException {
        assertTrue(tap(area));
        waitFor(() -> shown(home, type) != null, Duration.ofMillis(100));
        return shown(home, type);
    }

    private long serverBalance() throws Throwable {
        return Long.parseLong(ServerApi.<AccountBalanceResponse>call(c -> api.requestPrepaidBalance(true, false, c)).getAccount_balance());
    }

    private long heldPoints() {
        try {
            return ServerApi.<SmbcDirectPointResponse>call(c -> api.requestSmbcDirectPoint(true, c)).getPoints().getCurrent_point();
        } catch (Throwable e) {
            throw new AssertionError(e);
        }
    }

    private static WebDialogFragment webDialog(Fragment host) throws InterruptedException {
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("WebDialogFragment") != null, Duration.ofMillis(100));
        return (WebDialogFragment) host.getChildFragmentManager().findFragmentByTag("WebDialogFragment");
    }

    /**
     * An outside site's page in a web dialog, as a browser shows it: the page the dialog loaded is
     * fetched, the app's client gets the page's end and its HTML, then the user taps the page's
     * link back to the app (backLink, which the page must carry).
     */
    private static void outsidePage(WebDialogFragment dialog, String backLink) throws IOException {
        WebView view = dialog.binding.webView;
        String url = shadowOf(view).getLastLoadedUrl();
        String html;
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            html = page.body().string();
        }
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageFinished(view, url);
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(html));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(html, html.contains("href=\"" + backLink + "\""));
        client.shouldOverrideUrlLoading(view, backLink);
    }

    @Test
    public void chargeMethodIsFoundByItsValueString() {
        for (ChargeMethod method : ChargeMethod.values()) {
            assertEquals(method, ChargeMethod.fromValue(method.value));
        }
    }

    @Test
    public void memberNotYetAllowedGetsTheIdentityCheckPage() throws Throwable {
        signIn();
        HomeActivity home = home();
        ChargeFragment page = chargePage(started);
        tab(home, page.binding.creditCardArea, ChargeEkycFragment.class);
        assertNull(shown(home, ButtonHolder.class));
        // The bank tab shows the same page again.
        tab(home, page.binding.bankAccountArea, ChargeEkycFragment.class);
        assertNull(shown(home, GinkoPayChargeFragment.class));
    }

    @Test
    public void unlinkedMemberIsOfferedTheLinkAndTheVpassLoginOpens() throws Throwable {
        signIn();
        // Signed in to Vpass before (its login checked the member's identity), not linked.
        checkIdentity();
        UserPreferences.saveBooleanSetting("vpassLogin", true);
        HomeActivity home = home();
        ChargeFragment page = chargePage(started);
        CreditCardFragment transfer = tab(home, page.binding.pointTransferArea, CreditCardFragment.class);
        assertTrue(tap(transfer.binding.giftButton));
        SessionManager offer = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.it_automatically_links_from_the_previous_input_vpass_account), String.valueOf(offer.controller.messageText));
        assertTrue(tap(offer.controller.negativeButton));
        assertEquals(BaseActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smbcButtonAsksForTheIdentityCheckWhichLinksTheMember() throws Throwable {
        // Identity checked before (its Vpass check at the server), no point account linked.
        ChargeFragment page = checkedMembersChargePage();
        HomeActivity home = started.get();
        CreditCardFragment transfer = tab(home, page.binding.pointTransferArea, CreditCardFragment.class);
        assertTrue(tap(transfer.binding.mboundView13));
        SessionManager ask = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.charge_section_smbc_linkage_confirm_dialog_message), String.valueOf(ask.controller.messageText));
        assertTrue(tap(ask.controller.negativeButton));
        assertFalse(ask.isShowing());
        assertTrue(tap(transfer.binding.mboundView13));
        assertTrue(tap(((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton));
        waitFor(() -> "8000".equals(page.chargeCardViewModel.accountId), Duration.ofMillis(100));
        assertEquals(LinkStatus.SMBC_LINKED, UserPreferences.getVpassSmbcLink());
        assertEquals(View.VISIBLE, transfer.binding.notesField.container.getVisibility());
        progressEnded(home);
        // Now the SMBC button opens the authorization page of another SMBC account.
        assertTrue(tap(transfer.binding.mboundView13));
        waitFor(() -> transfer.getParentFragmentManager().findFragmentByTag("OwnerFragment") != null, Duration.ofMillis(100));
        Uri authPage = Uri.parse(String.valueOf(transfer.getParentFragmentManager().findFragmentByTag("OwnerFragment").getArguments().getSerializable("url")));
        assertEquals("/web/direct/authorize", authPage.getPath());
        assertEquals("code", authPage.getQueryParameter("response_type"));
    }

    @Test
    public void linkedMemberExchangesPointsIntoTheBalance() throws Throwable {
        signIn();
        // The SMBC link as the bank's page ends it, kept as the app keeps it after that page.
        SmbcDirectAuthResponse auth = call(c -> api.requestSmbcDirectAuth(c));
        new OkHttpClient().newCall(new Request.Builder().url(auth.getRedirect_uri() + "?state=" + auth.getState()).build()).execute().close();
        UserPreferences.saveVpassSmbcLink(LinkStatus.SMBC_LINKED);
        HomeActivity home = home();
        ChargeFragment page = chargePage(started);
        CreditCardFragment transfer = tab(home, page.binding.pointTransferArea, CreditCardFragment.class);
        waitFor(() -> "8000".equals(page.chargeCardViewModel.accountId), Duration.ofMillis(100));
        long held = 8000;
        for (long points : new long[]{1500, 2500}) {
            transfer.binding.notesField.footer.setText(String.valueOf(points));
            assertTrue(tap(transfer.binding.notesField.header));
            long left = held -= points;
            waitFor(() -> heldPoints() == left, Duration.ofMillis(100));
            progressEnded(home);
        }
        transfer.binding.notesField.footer.setText("20000");
        assertTrue(tap(transfer.binding.notesField.header));
        assertEquals(home.getString(R.string.charge_section_charge_amount_over_balance_warning),
                String.valueOf(transfer.binding.notesField.secondaryButton.getText()));
        assertEquals(4000, heldPoints());
        server.advanceClock(5);
        assertEquals(4000, serverBalance());
    }

    @Test
    public void creditCardChargesEndBackInTheAppWithTheNewBalance() throws Throwable {
        ChargeFragment page = checkedMembersChargePage();
        HomeActivity home = started.get();
        ButtonHolder card = tab(home, page.binding.creditCardArea, ButtonHolder.class);
        long balance = 0;
        for (long amount : new long[]{2500, 4000}) {
            card.panel.footerPanel.footer.setText(String.valueOf(amount));
            assertTrue(tap(card.panel.footerPanel.header));
            outsidePage(webDialog(card), "vpoint://credit/charge/complete");
            waitFor(() -> card.getChildFragmentManager().findFragmentByTag("WebDialogFragment") == null, Duration.ofMillis(100));
            server.advanceClock(5);
            long expected = balance += amount;
            // Back in the app, the charge is awaited (its first check after 10 s) and the new
            // balance fetched.
            waitFor(() -> Integer.valueOf((int) expected).equals(UserPreferences.getPrepaidAccountBalance()), Duration.ofSeconds(1));
            progressEnded(home);
        }
        card.panel.footerPanel.footer.setText("60000");
        assertTrue(tap(card.panel.footerPanel.header));
        assertEquals(home.getString(R.string.charge_section_charge_limit_warning, 43500) + " 円",
                String.valueOf(card.panel.footerPanel.secondaryButton.getText()));
        assertNull(card.getChildFragmentManager().findFragmentByTag("WebDialogFragment"));
        assertEquals(6500, serverBalance());
    }

    @Test
    public void bankSetUpEndsAsSetAndATypedAmountIsCharged() throws Throwable {
        ChargeFragment page = checkedMembersChargePage();
        HomeActivity home = started.get();
        GinkoPayChargeFragment bank = tab(home, page.binding.bankAccountArea, GinkoPayChargeFragment.class);
        assertEquals(View.GONE, bank.binding.placeholder.getVisibility());
        // The bank's settings icon opens the charge menu, where the bank is set up on its page.
        assertTrue(tap(page.binding.icGinkoPaySetting));
        Intent opened = shadowOf(home).getNextStartedActivity();
        started.pause().stop();
        ChargeMenuActivity menu = Robolectric.buildActivity(ChargeMenuActivity.class, opened).setup().get();
        assertTrue(tap(menu.binding.btnConfigBankAccount));
        waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("WebDialogFragment") != null, Duration.ofMillis(100));
        outsidePage((WebDialogFragment) menu.getSupportFragmentManager().findFragmentByTag("WebDialogFragment"), "vpoint://bank/charge/complete");
        waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("WebDialogFragment") == null, Duration.ofMillis(100));
        assertTrue(UserPreferences.isSetBankChargeMethod());
        menu.finish();
        started.restart().resume();
        waitFor(() -> bank.binding.placeholder.getVisibility() == View.VISIBLE, Duration.ofMillis(100));
        bank.binding.layoutInputChargeAmount.footer.setText("7000");
        assertTrue(tap(bank.binding.layoutInputChargeAmount.header));
        waitFor(() -> !UserPreferences.getChargeStates().isEmpty(), Duration.ofMillis(100));
        server.advanceClock(5);
        assertEquals(7000, serverBalance());
        progressEnded(home);
    }
}
