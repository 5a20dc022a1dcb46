package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.DeepLinkType;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.NotificationDetailFragment;
import app.ui.NotificationDialogFragment;
import app.ui.NotificationViewModel;

import com.google.gson.JsonObject;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * The push's link into home: HomeActivity started with the notice's id and source opens the
 * notifications sheet on its detail, which loads the list, shows the notice, marks it read and
 * reports it to the server; the close button closes the sheet.
 */
public class NotificationPushJobsTest extends JobsTestBase {

    @Test
    public void pushLinkOpensTheNoticesDetailMarksItReadAndItsCloseButtonClosesTheSheet() throws Throwable {
        ServerApi.signInKeepingToken(api, server, "09012345678", token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        JsonObject notice = new JsonObject();
        notice.addProperty("notification_id", "AR-601");
        notice.addProperty("source", "server");
        notice.addProperty("category", "info");
        notice.addProperty("display_category", "お知らせ");
        notice.addProperty("title", "Card renewal");
        notice.addProperty("body", "Your card is renewed.");
        notice.addProperty("click_url", "");
        notice.addProperty("image_url", "");
        notice.addProperty("publish_date", "2024-06-01 09:00:00");
        notice.addProperty("display_start_date", "2024-06-01 09:00:00");
        notice.addProperty("display_end_date", "");
        notice.addProperty("is_displayed_button", false);
        notice.addProperty("button_text", "");
        server.settings.getAsJsonArray("push_notifications").add(notice);

        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("FromDeepLink", DeepLinkType.NOTIFICATION)
                .putExtra("notificationId", "AR-601")
                .putExtra("source", "server");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        FragmentManager manager = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                manager = fragment.getParentFragmentManager();
            }
        }
        NotificationDialogFragment sheet = (NotificationDialogFragment) manager
                .findFragmentByTag(NotificationDialogFragment.class.getSimpleName());
        NotificationDetailFragment detail = (NotificationDetailFragment) sheet.getChildFragmentManager()
                .findFragmentById(com.tortazo.vpoint.R.id.layout_body);

        // The notice is not stored yet: the detail loads the list, then shows the notice, marks it
        // read and reports it (its publish date then stops at the hidden pattern).
        waitFor(() -> "Card renewal".contentEquals(detail.binding.titleLabel.getText())
                && server.actionHistories().stream().anyMatch(h -> "50020".equals(h.get("action_code_middle"))));
        assertEquals("お知らせ", String.valueOf(detail.binding.categoryLabel.getText()));
        for (Object stored : NotificationViewModel.getNotifications()) {
            NotificationPushItemResponse item = (NotificationPushItemResponse) stored;
            assertEquals(item.getNotificationId().equals("AR-601"), item.isRead());
        }
        for (Map<String, Object> report : server.actionHistories()) {
            if ("50020".equals(report.get("action_code_middle"))) {
                assertEquals(Arrays.asList("AR-601", "Card renewal"),
                        Arrays.asList(report.get("free_message_1"), report.get("free_message_2")));
            }
        }

        // The close button closes the sheet a moment and a half later.
        tap(detail.binding.btnClose);
        assertNotNull(manager.findFragmentByTag(NotificationDialogFragment.class.getSimpleName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(manager.findFragmentByTag(NotificationDialogFragment.class.getSimpleName()));
    }
}
