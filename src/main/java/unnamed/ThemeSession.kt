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

        /** The interstitial that the theme screens show between two steps, once loaded. */
        private var interstitial: AdViewHolder? = null

        /** A theme screen opened: the session keeps the app's context and asks for its interstitial. */
        @JvmStatic
        fun init(context: Context) {
            update(context)
            val manager = AdManager.getInstance()
            if (manager.config == null || interstitial != null) return
            manager.loadInterstitial(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", object : AdEventListener() {
                override fun onAdView(holder: AdViewHolder) {
                    interstitial = holder
                }
            })
        }

        @JvmStatic
        fun start(context: Context) = init(context)

        /** Shows the loaded interstitial, if there is one, then runs [action]. */
        @JvmStatic
        fun show(context: Context, action: () -> Unit) {
            val holder = interstitial ?: return action()
            interstitial = null
            AdManager.getInstance().forceShowInterstitial(context, holder, ShowCallback(action, 0))
        }

        @JvmStatic
        fun showAdThen(context: Context, action: () -> Unit) = show(context, action)

        @JvmStatic
        fun perform(context: Context, action: () -> Unit) = show(context, action)
    }
}
