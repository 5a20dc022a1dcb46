package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.ui.DeepLinkType;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.NotificationDetailFragment;
import app.ui.NotificationDialogFragment;
import app.ui.NotificationViewModel;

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
        server.settings.getAsJsonArray("push_notifications").add(NotificationJobsTest.item("AR-601", "お知らせ", "Card renewal"));

        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("FromDeepLink", DeepLinkType.NOTIFICATION)
                .putExtra("notificationId", "AR-601")
                .putExtra("source", "server");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        FragmentManager manager = shown(home, HomeFragment.class).getParentFragmentManager();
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
