package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block SplashActivity launches when the app is opened from a push notification:
 * stores the tapped notification (its id, title, type and channel extras) in the notification
 * store, the way the notification screens record an opened notification.
 */
public final class AddNotificationBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final String notificationId;
    public final Ref.ObjectRef titleRef;
    public final String type;
    public final Ref.ObjectRef channelRef;

    public AddNotificationBlock(String notificationId, Ref.ObjectRef titleRef, String type, Ref.ObjectRef channelRef, Continuation<?> completion) {
        this.notificationId = notificationId;
        this.titleRef = titleRef;
        this.type = type;
        this.channelRef = channelRef;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        String title = this.titleRef.element != null ? (String) this.titleRef.element : "";
        String channel = this.channelRef.element != null ? (String) this.channelRef.element : "";
        NotificationViewModel.insertNotification(this.notificationId, title, this.type, channel);
        return ActionEvent.instance;
    }
}
