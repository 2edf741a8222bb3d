package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies a language to the app's resources. */
object LocaleHelper {

    /** Makes [languageCode] the default locale and the locale of [context]'s and the app's resources. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
