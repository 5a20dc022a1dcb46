package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.deviceUp;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.ui.AppContextHolder;
import app.ui.BaseActivity2;
import app.ui.DeepLinkRedirectActivity;
import app.ui.DynamicLinkActivity;
import app.ui.MessagingService;
import app.ui.UserPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

/**
 * The link and notification jobs: a deep link and a dynamic link passed on to the start screen,
 * a push message shown as a notification,
 * and the Vpass login that links the points.
 */
public class LinksJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    /** Signs in on the server as this device and keeps the token where the app reads it; with a prepaid card if asked. */
    private void signIn(boolean prepaid) throws Throwable {
        String[] token = {null};
        AppService api = ServerApi.client(UserPreferences::getDeviceId, () -> token[0]);
        AccessTokenResponse issued = ServerApi.signIn(api, server, PHONE);
        token[0] = issued.getAccess_token();
        UserPreferences.saveAccessToken(issued.getAccess_token(), System.currentTimeMillis(),
                issued.getExpires_in(), issued.getRefresh_token());
        if (prepaid) {
            ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        }
    }

    @Test
    public void deepLinkGoesToTheStartScreenWithTheLinkAsClickUrl() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vpoint://tlink?nonce_key=abc"));
        link.putExtra("notification_category", "campaign");
        DeepLinkRedirectActivity activity = Robolectric.buildActivity(DeepLinkRedirectActivity.class, link).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vpoint://tlink?nonce_key=abc", next.getStringExtra("click_url"));
        assertEquals("campaign", next.getStringExtra("notification_category"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void dynamicLinkOfAnUnregisteredUserOpensTheStartScreen() {
        // The task this activity starts as its base, as the device lists it.
        ActivityManager manager = (ActivityManager) AppContextHolder.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(AppContextHolder.getInstance(), DynamicLinkActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf(manager).setAppTasks(Collections.singletonList(task));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vpoint://dl?link=" + Uri.encode("vpoint://home?code=summer")));
        DynamicLinkActivity activity = Robolectric.buildActivity(DynamicLinkActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromDynamicLinks", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushMessageIsShownAsANotificationThatOpensItsLink() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("gcm.n.title", "New campaign");
        message.putString("gcm.n.body", "Charge and get points.");
        message.putString("click_url", "vpoint://home");
        message.putString("notification_category", "campaign");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New campaign", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Charge and get points.", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(Uri.parse("vpoint://home"), opens.getData());
    }

    @Test
    public void vpassLoginLinksThePointsAndEndsTheScreen() throws Throwable {
        signIn(true);
        BaseActivity2 activity = Robolectric.buildActivity(BaseActivity2.class).setup().get();
        // The buttons take a click only after a second of uptime, which a device has long had.
        deviceUp();
        activity.binding.loginSwitchBinding.requestFocus();
        activity.binding.loginSwitchBinding.setText("vpassuser");
        activity.binding.passwordBinding.requestFocus();
        activity.binding.passwordBinding.setText("secret12");
        activity.binding.root.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.actionButton.isEnabled());
        activity.binding.actionButton.performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
    }
}
