/*
 * Turns incoming push messages into tapped-to-open notifications and handles push token refreshes.
 * Each message takes its channel id, title and body from the notification part first, falling back
 * to the data map. On API 26+ the channel is created before posting. The tap action is a one-shot
 * PendingIntent that opens SplashActivity with all message extras, and with "click_url" as its
 * data URI. The service observes a shared lifecycle registry from onCreate until onDestroy, and
 * onCreate also sets the importance level used for every message.
 */
package app.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tortazo.vpoint.R
import com.tortazo.vpoint.ui.splash.SplashActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

class MessagingService : FirebaseMessagingService(), LifecycleObserver {

    /**
     * Holds a NotificationManager importance on API 26+ and a NotificationCompat priority below
     * that. Both values are passed unchanged to the channel factory and to the builder.
     */
    private var channelImportance = NotificationCompat.PRIORITY_HIGH

    companion object {
        /**
         * Lives in the companion object, so one instance is shared by every service instance. It
         * records the category of each message that gets displayed.
         */
        val analytics: NotificationAnalytics = NotificationAnalytics()
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with removeObserver in onDestroy, so the registry does not keep holding a
        // destroyed service.
        ActivityLifecycleTracker.INSTANCE.registry.addObserver(this)
        channelImportance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationCompat.PRIORITY_HIGH
        }
    }

    override fun onDestroy() {
        ActivityLifecycleTracker.INSTANCE.registry.removeObserver(this)
        super.onDestroy()
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    fun onAppStop() {
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    fun onAppStart() {
    }

    /**
     * Incremented after every notify call, so the notifications this instance posts get distinct
     * ids and do not replace one another. A newly created service instance starts counting from 0
     * again.
     */
    private var notificationId = 0

    /*
     * FCM通知受信時処理
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // データペイロードからチャンネルIDを取得する
        var channelId = remoteMessage.notification?.channelId ?: remoteMessage.data["channel_id"]
        // Catches both a missing key and an empty string, and sends either case to the default
        // channel resource.
        if (channelId.isNullOrEmpty()) {
            val context: Context = AppContextHolder.instance
            channelId = context.getString(R.string.fcm_channel_default)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is also used as the channel's visible name.
            val notificationChannel = NotificationChannelFactory.createChannel(
                channelId,
                channelId,
                channelImportance
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        //データペイロードから、通知の中身を取得する
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val message = remoteMessage.notification?.body ?: remoteMessage.data["body"]

        // A message lacking either a title or a body posts nothing and records no analytics
        // category.
        if (title != null && message != null) {

            val builder =
                NotificationBuilder(this, channelId)
                    .setSmallIcon(R.drawable.ic_app_notification)

                .setTitle(title)
                .setMessage(message)
                .setImportance(channelImportance)

            val pendingIntent: PendingIntent?
            // 各種ペイロードデータを取得
            val notificationIntent = remoteMessage.toIntent()
            val extras = notificationIntent.extras
            analytics.recordCategory(extras?.getString("notification_category"))

            // Without a "click_url" extra the launch intent carries no data URI.
            val uri: Uri? = if (extras?.getString("click_url") == null) null else Uri.parse(
                extras.getString("click_url")
            )

            val notificationStartActivityIntent = Intent(applicationContext, SplashActivity::class.java)
            notificationStartActivityIntent.data = uri

            if (null != extras) {
                notificationStartActivityIntent.putExtras(extras)
            }

            notificationStartActivityIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)


            val timeStampMillis = Date().time

            // API 31 and later require every PendingIntent to state its mutability explicitly,
            // which is why this branch adds FLAG_MUTABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    (timeStampMillis % 1000000000).toInt(),
                    notificationStartActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ONE_SHOT
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    (timeStampMillis % 1000000000).toInt(),
                    notificationStartActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }

            builder.setIntent(pendingIntent)
            builder.setAutoCancel(true)
            val notification = builder.build()
            notificationManager.notify(notificationId++, notification)
        }
    }

    /*
     * FCMトークンが更新された際時の処理
     */
    override fun onNewToken(token: String) {
        // An empty stored value is treated as the first token and saved. A later token that
        // differs is handed to FcmTokenPusher on GlobalScope, and a token equal to the stored one
        // is ignored.
        if (UserPreferences.getSetting("pushFcmToken").isEmpty()) {
            //初回に保存
            UserPreferences.saveSetting("pushFcmToken", token)
        } else {
            if (token != UserPreferences.getSetting("pushFcmToken")) {
                GlobalScope.launch(block = FcmTokenPusher(token, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
