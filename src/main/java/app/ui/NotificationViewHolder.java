package app.ui;

import android.view.View;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

/**
 * The holder of the notification list's single row (row_notification): NotificationListAdapter
 * inflates one row per notification into linearBinding's layout and sends item clicks to callback.
 */
public final class NotificationViewHolder extends ViewHolder2 {
    /** The binding of row_notification; its linearLayout takes the item rows. */
    public final RowNotificationBinding linearBinding;
    public final CampaignCallback callback;
    /** The response whose rows are shown; null until the first bind. */
    public NotificationPushListResponse response;

    public NotificationViewHolder(View itemView, CampaignCallback callback) {
        super(itemView);
        this.linearBinding = ViewBindings.bind(itemView);
        this.callback = callback;
    }
}
