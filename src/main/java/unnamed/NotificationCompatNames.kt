package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

// In androidx.core 1.6.0 NotificationCompat.Builder's fields are package-private, so
// NotificationBuilder keeps them and hands them to the builder's setters when it builds.

/**
 * NotificationCompat.Builder with its fields; [buildNotification] takes the icon, flags and sound
 * of [notification].
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var fullScreenIntent: PendingIntent? = null
    @JvmField var priority: Int = NotificationCompat.PRIORITY_DEFAULT
    @JvmField var category: String? = null
    @JvmField var contentView: RemoteViews? = null
    @JvmField var channelId: String = channelId
    @JvmField val notification = Notification()

    fun setFlag(flag: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or flag else notification.flags and flag.inv()
    }

    fun buildNotification(): Notification {
        setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).setPriority(priority)
        setCategory(category).setCustomContentView(contentView).setChannelId(channelId).setSmallIcon(notification.icon)
        fullScreenIntent?.let { setFullScreenIntent(it, notification.flags and Notification.FLAG_HIGH_PRIORITY != 0) }
        return build().also { n ->
            n.flags = n.flags or notification.flags
            if (notification.sound != null) {
                @Suppress("DEPRECATION")
                n.sound = notification.sound
                @Suppress("DEPRECATION")
                n.audioStreamType = notification.audioStreamType
                @Suppress("DEPRECATION")
                n.audioAttributes = notification.audioAttributes
            }
        }
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** [text] cut to the length a notification keeps. */
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
