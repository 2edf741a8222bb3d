package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics events. Each event goes to Firebase Analytics once
 * [AnalyticsHolder.firebaseAnalytics] is set (the in-app update setup sets it), and is also kept,
 * in order, in [events].
 */
object Analytics {
    val events = CopyOnWriteArrayList<String>()

    @JvmStatic
    fun logEvent(name: String) {
        events.add(name)
        AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
    }

    @JvmStatic
    fun log(name: String) = logEvent(name)
}

typealias EventLogger = Analytics

object AnalyticsHolder {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null
}
