package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.AutoChargeBelowBalanceFragment;
import app.ui.AutoChargeCondition;
import app.ui.AutoChargeSettingFragment;
import app.ui.CampaignFragment;
import app.ui.CampaignListAdapter;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.LinkStatus;
import app.ui.SessionManager;
import app.ui.TabbedActivity;
import app.ui.UserPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's campaign, barcode, notification and auto-charge jobs from their hosts against the server
 * replacement: the campaign list that shows and updates (and its "no campaign" message), "show all"
 * opening the campaign page, the barcode asking an unlinked member to link and showing a linked
 * member's barcode page, the bell's new-mark once notifications load, and a removed auto-charge
 * condition shown as unset.
 */
public class HomeCampaignJobsTest extends JobsTestBase {
    @Before
    public void signIn() throws Throwable {
        ServerApi.signInKeepingToken(api, server, "09012345678", token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        // The server's campaigns are for every member, whatever charge method is set.
        for (JsonElement banner : server.settings.getAsJsonArray("banners")) {
            banner.getAsJsonObject().addProperty("display_type_of_charge", "0");
        }
    }

    private static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** The titles of the campaigns the home list shows. */
    private static String campaignsShown(HomeFragment fragment) {
        CampaignListAdapter list = (CampaignListAdapter) fragment.binding.dialogHost.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; list.items != null && i < list.items.size(); i++) {
            titles.append(((BannerItemResponse) list.items.get(i)).getTitle()).append('\n');
        }
        return titles.toString();
    }

    @Test
    public void campaignsShowAndUpdateWhenTheUserComesBackToHome() throws Throwable {
        JsonArray banners = server.settings.getAsJsonArray("banners").deepCopy();
        server.settings.add("banners", new JsonArray());
        ActivityController<HomeActivity> controller = home();
        HomeFragment fragment = homeFragment(controller.get());
        String none = fragment.getString(R.string.home_no_campaign_to_show);
        waitFor(() -> none.contentEquals(fragment.binding.captionLabel.getText()), Duration.ofMillis(100));

        // The server starts its campaign, and the user comes back to home.
        server.settings.add("banners", banners);
        controller.pause().resume();
        waitFor(() -> campaignsShown(fragment).contains("Charge campaign"), Duration.ofMillis(100));
    }

    @Test
    public void showAllOpensTheCampaignPage() throws Throwable {
        HomeActivity home = home().get();
        HomeFragment fragment = homeFragment(home);
        waitFor(() -> fragment.binding.counterLabel.getVisibility() == View.VISIBLE, Duration.ofMillis(100));
        assertTrue(tap(fragment.binding.counterLabel));
        assertEquals(1, home.binding.resourceBinding.getCurrentItem());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("f1") instanceof CampaignFragment);
    }

    @Test
    public void barcodeAsksAnUnlinkedMemberToLink() throws Throwable {
        HomeFragment fragment = homeFragment(home().get());
        waitFor(() -> fragment.binding.retryButton.getVisibility() == View.VISIBLE, Duration.ofMillis(100));
        assertTrue(tap(fragment.binding.retryButton));
        assertEquals(fragment.getString(R.string.tpoint_linkage_url), shadowOf(fragment.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void barcodeShowsALinkedMembersBarcodePageFromTheServer() throws Throwable {
        call(c -> api.requestVpassLogin(new VpassLoginRequest("vpass-user", "secret"), c));
        UserPreferences.saveVpassSmbcLink(LinkStatus.VPASS_LINKED);
        HomeFragment fragment = homeFragment(home().get());
        waitFor(() -> String.valueOf(fragment.binding.itemListC.getText()).contains("12,000"), Duration.ofMillis(100));
        assertTrue(tap(fragment.binding.retryButton));
        waitFor(() -> fragment.barcodeUrl != null, Duration.ofMillis(100));

        // The web view posts the token the barcode URL came with (CaseObserver kind 19).
        VtBarcodeUrlResponse given = fragment.viewModel.barcodeResponseLive.getValue();
        HttpURLConnection page = (HttpURLConnection) new URL(fragment.barcodeUrl).openConnection();
        page.setDoOutput(true);
        page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = page.getOutputStream()) {
            out.write(("app_id_tkn=" + Uri.encode(given.getApp_id_tkn())).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String member = Uri.parse(fragment.barcodeUrl).getQueryParameter("member");
        assertTrue(html, html.contains(">" + member + "<") && html.contains("12000 points"));
    }

    @Test
    public void bellShowsTheNewMarkOnceNewNotificationsLoad() throws Throwable {
        HomeFragment fragment = homeFragment(home().get());
        waitFor(() -> fragment.binding.spacerView.getVisibility() == View.VISIBLE, Duration.ofMillis(100),
                () -> "the new-mark stays hidden");
    }

    @Test
    public void removedAutoChargeConditionShowsAsUnset() throws Throwable {
        // A condition by balance, kept as the app's setting keeps it ("0" for the part not set).
        call(c -> api.updatePrepaidAutoChargeCondition(new PrepaidAutoChargeConditionRequest("2000", "3000", null, null), c));
        UserPreferences.saveAutoChargeCondition(new AutoChargeCondition("2000", "3000", "0", "0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabbedActivity.class).putExtra("keyDefaultTabIndex", 0);
        TabbedActivity settings = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        AutoChargeSettingFragment screen = (AutoChargeSettingFragment) settings.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, screen.binding.buttonRemoveSetting.getVisibility());
        assertTrue(tap(screen.binding.buttonRemoveSetting));
        tap(((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton);
        waitFor(settings::isFinishing, Duration.ofMillis(100));
        PrepaidAutoChargeConditionResponse held = call(c -> api.requestPrepaidAutoChargeCondition(c));
        assertEquals(null, held.getAuto_charge_threshold());

        TabbedActivity again = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        AutoChargeSettingFragment screenAgain = (AutoChargeSettingFragment) again.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> screenAgain.adapter.fragments.get(0) != null, Duration.ofMillis(100));
        assertNotEquals(View.VISIBLE, screenAgain.binding.buttonRemoveSetting.getVisibility());
        assertEquals("1,000", String.valueOf(((AutoChargeBelowBalanceFragment) screenAgain.adapter.fragments.get(0)).binding.firstIndicator.getText()));
    }
}
