package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

/**
 * Page listener of the notification detail pager: the notification of a newly selected page is
 * marked read, stored and tracked, as NotificationDetailPagerFragment does for the first page.
 */
public final class NotificationPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NotificationDetailPagerFragment fragment;

    public NotificationPageChangeListener(NotificationDetailPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.notificationList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationResponse");
            throw null;
        }
        NotificationPushItemResponse item = (NotificationPushItemResponse) fragment.notificationList.get(position);
        NotificationViewModel.markAsRead(item);
        NotificationViewModel.insertNotification(item.getNotificationId(), item.getTitle(), item.getClickUrl(), item.getDisplayCategory());
        fragment.trackScreen(item);
    }
}
