package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

// The short names under which the notification code uses NotificationCompat. In androidx.core
// 1.6.0 the builder's fields are package-private, so B20 keeps them and hands them to the
// builder's setters when it builds.

/**
 * NotificationCompat.Builder with its fields: e title, f text, g content intent, h full-screen
 * intent, k priority, o category, s custom content view, t channel id, v the notification whose
 * icon, flags and sound [a] takes; c sets a flag, d the style and a builds.
 */
class B20(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: PendingIntent? = null
    @JvmField var h: PendingIntent? = null
    @JvmField var k: Int = NotificationCompat.PRIORITY_DEFAULT
    @JvmField var o: String? = null
    @JvmField var s: RemoteViews? = null
    @JvmField var t: String = channelId
    @JvmField val v = Notification()

    fun c(flag: Int, value: Boolean) {
        v.flags = if (value) v.flags or flag else v.flags and flag.inv()
    }

    fun d(style: NotificationCompat.Style?): NotificationCompat.Builder = setStyle(style)

    fun a(): Notification {
        setContentTitle(e).setContentText(f).setContentIntent(g).setPriority(k).setCategory(o)
        setCustomContentView(s).setChannelId(t).setSmallIcon(v.icon)
        h?.let { setFullScreenIntent(it, v.flags and Notification.FLAG_HIGH_PRIORITY != 0) }
        return build().also { n ->
            n.flags = n.flags or v.flags
            if (v.sound != null) {
                @Suppress("DEPRECATION")
                n.sound = v.sound
                @Suppress("DEPRECATION")
                n.audioStreamType = v.audioStreamType
                @Suppress("DEPRECATION")
                n.audioAttributes = v.audioAttributes
            }
        }
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** [text] cut to the length a notification keeps. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}

/** The AudioAttributes.Builder steps: b creates, c sets the content type, e the usage, a builds. */
object A20 {
    @JvmStatic fun b(): AudioAttributes.Builder = AudioAttributes.Builder()
    @JvmStatic fun c(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder = builder.setContentType(contentType)
    @JvmStatic fun e(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)
    @JvmStatic fun a(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}

/** The expandable text style of the push notification. */
typealias v20 = NotificationCompat.BigTextStyle

/** The style that frames the reminder's custom view in the system decoration. */
typealias D20 = NotificationCompat.DecoratedCustomViewStyle
