package unnamed

import android.content.Context

/**
 * Session state of the theme screens shared across the app: whether the splash ad was shown and
 * the ad flag that the splash resets before its ad loads.
 */
class ThemeSession {

    var adShown = false
        private set

    fun setAdShown(shown: Boolean) {
        adShown = shown
    }

    /** A boolean flag that the session code sets with [update]. */
    class Flag(var value: Boolean) {
        fun update(value: Boolean) {
            this.value = value
        }
    }

    companion object {
        private val instance = ThemeSession()

        @JvmField
        val adFlag = Flag(false)

        @JvmStatic
        fun getInstance(): ThemeSession = instance

        /** The app context of the session, kept as the theme screens open. */
        var appContext: Context? = null
            private set

        /** A theme screen opened: the session keeps the app's context. */
        @JvmStatic
        fun update(context: Context) {
            appContext = context.applicationContext
        }
    }
}
