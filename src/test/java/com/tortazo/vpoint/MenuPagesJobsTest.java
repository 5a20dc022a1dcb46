package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.MenuActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu's web pages as a member taps them: home's menu button opens the menu, whose About, FAQ,
 * terms and privacy rows each open the server's page in the browser tab, which the server answers.
 */
public class MenuPagesJobsTest extends JobsTestBase {

    @Test
    public void menuAboutFaqTermsAndPrivacyRowsOpenTheServersPages() throws Throwable {
        ServerApi.signInKeepingToken(api, server, "09087654321", token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        assertTrue(tap(shown(home, HomeFragment.class).binding.itemBinding));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && MenuActivity.class.getName().equals(next[0].getComponent().getClassName()), Duration.ofMillis(100));
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next[0]).setup().get();

        View[] rows = {menu.binding.menuAbout.actionButton, menu.binding.menuFaq.actionButton,
                menu.binding.menuTerms.model, menu.binding.menuPrivacyPolicy.model};
        String[][] pages = {{"app_about", "このアプリについて"}, {"faq", "よくあるご質問"},
                {"app_kiyaku", "利用規約"}, {"app_privacy", "プライバシーポリシー"}};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(tap(rows[i]));
            String url = shadowOf(menu).getNextStartedActivityForResult().intent.getDataString();
            assertEquals("http://127.0.0.1:18080/vpass/vpoint/" + pages[i][0], url);
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, page.getResponseCode());
            String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>" + pages[i][1] + "</title>"));
        }
    }
}
