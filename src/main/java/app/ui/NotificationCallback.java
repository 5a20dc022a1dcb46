package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

/**
 * Receives a click on a row of the notification list: the holder's position and the item clicked.
 */
public interface NotificationCallback {
    void invoke(int position, NotificationPushItemResponse item);
}
