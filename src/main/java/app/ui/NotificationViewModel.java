/*
 * Supplies notification data: static helpers read the stored push items from SettingsRepository,
 * filter them by display period and category, count the unread ones, and read or update single
 * rows in Realm keyed by notificationId plus source. refresh either posts a response rebuilt from
 * the cached items to refreshEvents, when the cached base date is at most three minutes old, or
 * shows progress and launches NotificationPushLoader with this view model. insertNotification
 * launches ReportRequestCoroutine on AppScope. The LiveValue fields are public, and only
 * refreshEvents is written in this class.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class NotificationViewModel extends AuthViewModel {
    public static final int DEFAULT_COUNT = 0;
    public final LiveValue displayUpdates;
    public final LiveValue refreshEvents;
    public final LiveValue pushEvents;
    public final LiveValue markReadEvents;
    public final LiveValue insertEvents;

    public NotificationViewModel() {
        new LiveValue();
        displayUpdates = new LiveValue();
        refreshEvents = new LiveValue();
        pushEvents = new LiveValue();
        markReadEvents = new LiveValue();
        insertEvents = new LiveValue();
    }

    /**
     * Counts only what getPushNotifications returns, so NOTIFICATION-category items never add to
     * the count; an empty store gives 0.
     */
    public static int getUnreadCount() {
        ArrayList notifications = getPushNotifications();
        int count = 0;
        for (Object next : notifications) {
            NotificationPushItemResponse item = (NotificationPushItemResponse) next;
            if (!item.isRead()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The passed object is flagged first, then the flag is copied onto the first stored row
     * matching both notificationId and source within one transaction. An already-read item returns
     * without opening Realm, and if no row matches, the commit still runs but nothing changes.
     */
    public static void markAsRead(NotificationPushItemResponse notificationItem) {
        RuntimeHelpers.checkNotNullParameter(notificationItem,
            "notificationItem");

        if (!notificationItem.isRead()) {
            notificationItem.setRead(true);

            Realm realm = RealmProvider.getRealm();
            try {
                realm.beginTransaction();
                NotificationPushItemResponse stored = (NotificationPushItemResponse) realm.where(NotificationPushItemResponse.class)
                    .equalTo("notificationId", notificationItem.getNotificationId())
                    .equalTo("source", notificationItem.getSource())
                    .findFirst();
                if (stored != null) {
                    stored.setRead(notificationItem.isRead());
                }
                if (stored != null) {
                    realm.insertOrUpdate(stored);
                }
                realm.commitTransaction();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    RealmUtils.closeFinally(realm, e);
                }
            }
            // Only the success path reaches this, closing the realm with no cause.
            RealmUtils.closeFinally(realm, null);
        }
    }

    /**
     * Keeps the items that pass isWithinPeriod for their display window and whose parsed category
     * is NOTIFICATION, in stored order.
     */
    public static ArrayList getNotifications() {
        ArrayList<NotificationPushItemResponse> notifications = new ArrayList<>();
        ArrayList items = (ArrayList) SettingsRepository.getNotificationPushItems();

        for (Object obj : items) {
            NotificationPushItemResponse item = (NotificationPushItemResponse) obj;
            TimeZone zone = AppUtilsKt.JAPAN_TIME_ZONE;
            if (AppUtilsKt.isWithinPeriod(item.getDisplayStartDate(), item.getDisplayEndDate())) {
                if (ValueParser.parseNotificationCategory(item.getDisplayCategory()) == DisplayCategory.NOTIFICATION) {
                    notifications.add(item);
                }
            }
        }
        return notifications;
    }

    /**
     * Same filter as getNotifications, but it keeps the PUSH_NOTIFICATION category instead.
     */
    public static ArrayList getPushNotifications() {
        ArrayList<NotificationPushItemResponse> notifications = new ArrayList<>();
        for (Object obj : (ArrayList) SettingsRepository.getNotificationPushItems()) {
            NotificationPushItemResponse item = (NotificationPushItemResponse) obj;
            if (AppUtilsKt.isWithinPeriod(item.getDisplayStartDate(), item.getDisplayEndDate())) {
                if (ValueParser.parseNotificationCategory(item.getDisplayCategory()) == DisplayCategory.PUSH_NOTIFICATION) {
                    notifications.add(item);
                }
            }
        }
        return notifications;
    }

    public final void refresh(boolean useCache) {
        try {
            if (useCache) {
                // An empty stored base date means nothing has been cached, so the code falls
                // through to a load.
                boolean hasCache = SettingsRepository.getNotificationPushBaseDate().length() > 0;
                if (hasCache) {
                    // Calculate 3 minutes ago (12 = Calendar.MINUTE)
                    TimeZone zone = AppUtilsKt.JAPAN_TIME_ZONE;
                    Calendar currentTime = AppUtilsKt.getJapanCalendar();
                    // Example: at 12:10 the threshold becomes 12:07. A base date of 12:08 or
                    // exactly 12:07 is not before it, so the cache is used, while 12:06 triggers a
                    // load.
                    currentTime.add(12, -3);

                    // Parse cached date
                    Calendar cacheTime = AppUtilsKt.getJapanCalendar();
                    Date parsedDate = AppUtilsKt.createRawDateFormat()
                        .parse(SettingsRepository.getNotificationPushBaseDate());
                    // If parsedDate is null, cacheTime keeps the current time, so the cache counts
                    // as fresh.
                    if (parsedDate != null) {
                        cacheTime.setTime(parsedDate);
                    }

                    // If the cached date is within the last 3 minutes, use cache
                    if (!currentTime.after(cacheTime)) {
                        // Build response from cached data
                        NotificationPushListResponse cachedResponse = new NotificationPushListResponse(
                            SettingsRepository.getNotificationPushBaseDate(),
                            SettingsRepository.getNotificationPushItems()
                        );

                        // Post cached data
                        refreshEvents.setValue(cachedResponse);

                        // Skip loading
                        return;
                    }
                }
            }

            // Not using cache - load notifications
            showProgress(true);

            // The load runs in the scope held by AppContextHolder, so refresh returns at once
            // without waiting for it.
            RuntimeHelpers.launch(
                AppContextHolder.getInstance().scope,
                null,
                new NotificationPushLoader(this, null),
                3
            );
        } catch (Throwable th) {
            // Any throwable from the cache check or the launch is rethrown unchanged through
            // sneakyThrow, neither wrapped nor declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rejects null arguments, then passes all four values to ReportRequestCoroutine on AppScope;
     * it returns at once and reports no result.
     */
    public static void insertNotification(String notificationId, String title, String url, String displayCategory) {
        RuntimeHelpers.checkNotNullParameter(notificationId, "notificationId");
        RuntimeHelpers.checkNotNullParameter(title, "title");
        RuntimeHelpers.checkNotNullParameter(url, "url");
        RuntimeHelpers.checkNotNullParameter(displayCategory, "displayCategory");

        RuntimeHelpers.launch(
            AppScope.INSTANCE,
            null,
            (kotlin.jvm.functions.Function2) new ReportRequestCoroutine(notificationId, title, url, displayCategory, null),
            3
        );
    }

    // Returns an unmanaged copy of the stored notification, or null if none matches
    public static NotificationPushItemResponse findNotification(String notificationId, String source) {
        // Uses the same notificationId plus source key as markAsRead. The copy is made before the
        // realm is closed below, so it stays readable afterward.
        Realm realm = RealmProvider.getRealm();
        NotificationPushItemResponse result = null;
        try {
            NotificationPushItemResponse cached = (NotificationPushItemResponse) realm.where(NotificationPushItemResponse.class)
                .equalTo("notificationId", notificationId)
                .equalTo("source", source)
                .findFirst();

            if (cached != null) {
                result = (NotificationPushItemResponse) realm.copyFromRealm(cached);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                RealmUtils.closeFinally(realm, e);
            }
        }
        RealmUtils.closeFinally(realm, null);
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

}
