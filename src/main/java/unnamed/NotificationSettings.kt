package unnamed

import android.content.Context
import org.koin.core.context.GlobalContext

/** The notifications the user can turn on or off. */
enum class NotificationFeature {
    REMINDER
}

/** Whether each [NotificationFeature] is on; every feature is on until it is turned off. */
class NotificationSettings(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isEnabled(feature: NotificationFeature): Boolean = prefs.getBoolean(key(feature), true)

    companion object {
        const val PREFS_NAME = "notification_settings"

        @JvmStatic
        fun key(feature: NotificationFeature) = "enabled_${feature.name.lowercase()}"

        /** The settings of the app whose Koin modules hold its context. */
        @JvmStatic
        fun getInstance(): NotificationSettings = NotificationSettings(GlobalContext.get().get<Context>())
    }
}
