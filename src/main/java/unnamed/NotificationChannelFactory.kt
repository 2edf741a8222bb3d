package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The notification channels (API 26+) of the push messages and the reminders. */
object NotificationChannelFactory {

    /** Nothing has to be done before a channel is made; kept for the callers' order of calls. */
    @JvmStatic
    fun prepare() {}

    /** A channel named [name] (its id unless given). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(
        channelId: String,
        name: CharSequence = channelId,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    ): NotificationChannel = NotificationChannel(channelId, name, importance)
}

/** The reminder's channel steps: prepare, then create the reminder channel under the given name. */
object ReminderChannel {
    const val REMINDER_CHANNEL_ID = "Battery Notification Default"

    @JvmStatic
    fun prepare() = NotificationChannelFactory.prepare()

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(name: CharSequence): NotificationChannel = NotificationChannelFactory.create(REMINDER_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
}
