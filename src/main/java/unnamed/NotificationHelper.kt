/*
 * Posts system notifications for pushed events and for user messages. Every path ends in
 * postNotification, each with its own tap target. An event that carries a valid media URL opens
 * the video player; anything else opens HostActivity. All notifications share one channel and one
 * notification id, so a new one replaces the previous one.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.data.notifications.fcm.entity.MessageForUser
import co.quavazo.bundesapp.domain.event.entity.Notification
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.video.VideoPlayerActivity

class NotificationHelper(private val context: Context) {

    private val notificationManager: NotificationManager

    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0 on. Creating a channel whose id already exists does
        // not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.appname)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showNotification(notification: Notification) {
        // Both checks are needed. A null URL takes the plain path, and so does a string that
        // URLUtil does not accept as a URL, such as one without a scheme.
        if (notification.mediaUrl != null && URLUtil.isValidUrl(notification.mediaUrl)) {
            showVideoNotification(
                title = notification.title,
                messageShort = notification.messageShort,
                message = notification.message,
                mediaUrl = notification.mediaUrl
            )
        } else {
            showSimpleNotification(
                title = notification.title,
                messageShort = notification.messageShort,
                message = notification.message
            )
        }
    }

    fun showMessageForUser(messageForUser: MessageForUser) {
        // The body fills both the collapsed text and the expanded text.
        showSimpleNotification(
            title = messageForUser.title,
            messageShort = messageForUser.body,
            message = messageForUser.body
        )
    }

    private fun showSimpleNotification(title: String?, messageShort: String?, message: String?) {
        val dataIntent = getMainIntent()
        postNotification(
            title = title,
            messageShort = messageShort,
            message = message,
            dataIntent = dataIntent
        )
    }

    private fun showVideoNotification(
        title: String?,
        messageShort: String?,
        message: String?,
        mediaUrl: String
    ) {
        val dataIntent = buildVideoIntent(mediaUrl)
        postNotification(
            title = title,
            messageShort = messageShort,
            message = message,
            dataIntent = dataIntent
        )
    }

    private fun postNotification(
        title: String?,
        messageShort: String?,
        message: String?,
        dataIntent: Intent
    ) {
        // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, a matching
        // PendingIntent that already exists is kept but takes on this intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            dataIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_info)
            setContentTitle(title)
            setContentText(messageShort)

            // The short message shows while collapsed. When a message is present, the big text
            // style shows it in full on expand.
            message?.let {
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }

            setContentIntent(pendingIntent)
            // Tapping the notification also dismisses it.
            setAutoCancel(true)
        }
        val finalNotification = builder.build()
        // With the fixed id 0, posting again replaces the notification this helper currently shows
        // instead of adding another.
        notificationManager.notify(0, finalNotification)
    }

    private fun getMainIntent(): Intent {
        // Built like the launcher's own intent, so a tap brings the app up as its icon would and
        // resumes an existing task.
        return Intent(context, HostActivity::class.java)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setAction(Intent.ACTION_MAIN)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun buildVideoIntent(url: String): Intent {
        return VideoPlayerActivity.createIntent(context, url)
    }

    companion object {
        private const val CHANNEL_ID = "bpa_channel"
    }
}
