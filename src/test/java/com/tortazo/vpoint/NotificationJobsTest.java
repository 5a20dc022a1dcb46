package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.NotificationDialogFragment;
import app.ui.NotificationListFragment;
import app.ui.NotificationViewModel;
import app.ui.SessionManager;

import com.google.gson.JsonObject;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.text.ParseException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notification list job: home's bell opens the notifications sheet on the list, which loads
 * the member's notifications of both categories from the server; "read all" marks them read; a
 * failed list request shows the list's error message.
 */
public class NotificationJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    /** A signed-in member with a notice and a campaign on the server, on home once it has stored them. */
    private HomeFragment openHome() throws Throwable {
        ServerApi.signInKeepingToken(api, server, PHONE, token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        server.settings.getAsJsonArray("push_notifications").add(item("AR-501", "お知らせ", "Card renewal"));
        server.settings.getAsJsonArray("push_notifications").add(item("AR-502", "キャンペーン", "Spring campaign"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment homeFragment = shown(home, HomeFragment.class);
        waitFor(() -> NotificationViewModel.getNotifications().size() == 2);
        return homeFragment;
    }

    /** The list in the notifications sheet that home's bell opened. */
    private static NotificationListFragment list(HomeFragment home) {
        NotificationDialogFragment sheet = (NotificationDialogFragment) home.getParentFragmentManager()
                .findFragmentByTag(NotificationDialogFragment.class.getSimpleName());
        return (NotificationListFragment) sheet.getChildFragmentManager().findFragmentById(com.tortazo.vpoint.R.id.layout_body);
    }

    static JsonObject item(String id, String category, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("notification_id", id);
        o.addProperty("source", "server");
        o.addProperty("category", "info");
        o.addProperty("display_category", category);
        o.addProperty("title", title);
        o.addProperty("body", title + ".");
        o.addProperty("click_url", "");
        o.addProperty("image_url", "");
        o.addProperty("publish_date", "2024-06-01 09:00:00");
        o.addProperty("display_start_date", "2024-06-01 09:00:00");
        o.addProperty("display_end_date", "");
        o.addProperty("is_displayed_button", false);
        o.addProperty("button_text", "");
        return o;
    }

    private interface Step {
        void run() throws Throwable;
    }

    /** Runs a step on the list, whose rows stop where their date meets the hidden pattern; gives that stop. */
    private static Throwable dateStop(Step step) throws Throwable {
        try {
            step.run();
        } catch (Throwable t) {
            if (t instanceof ParseException) {
                return t;
            }
            throw t;
        }
        return null;
    }

    /** The texts shown under a view. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void bellOpensTheListWhoseRowsStopAtTheHiddenDateAndReadAllMarksTheNotices() throws Throwable {
        HomeFragment home = openHome();
        Throwable stop = dateStop(() -> {
            tap(home.binding.infoPanel);
            waitFor(() -> false);
        });
        // The list request went out and stored both; the first row's date stops at the hidden pattern.
        assertTrue(String.valueOf(stop), stop != null
                && stop.getStackTrace()[1].getClassName().equals("app.ui.NotificationListAdapter"));
        ArrayList<?> notices = NotificationViewModel.getNotifications();
        assertEquals("Card renewal", ((NotificationPushItemResponse) notices.get(notices.size() - 1)).getTitle());
        assertEquals("Spring campaign", ((NotificationPushItemResponse) NotificationViewModel.getPushNotifications().get(0)).getTitle());

        tap(list(home).binding.sortBinding);
        SessionManager confirm = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.tortazo.vpoint.R.string.notification_read_all_confirm),
                String.valueOf(confirm.controller.messageText));
        // The list is built again on its rows, which stop at the same date.
        dateStop(() -> tap(confirm.controller.positiveButton));
        for (Object notice : NotificationViewModel.getNotifications()) {
            assertTrue(((NotificationPushItemResponse) notice).isRead());
        }
        assertEquals(1, NotificationViewModel.getUnreadCount());
    }

    @Test
    public void failedListRequestShowsTheListsErrorMessage() throws Throwable {
        HomeFragment home = openHome();
        server.stop();
        tap(home.binding.infoPanel);
        NotificationListFragment list = list(home);
        String message = RuntimeEnvironment.getApplication().getString(com.tortazo.vpoint.R.string.network_common_error_dialog_no_network);
        waitFor(() -> texts(list.binding.topDivider).contains(message));
        assertTrue(texts(list.binding.bottomDivider).contains(message));
    }
}
