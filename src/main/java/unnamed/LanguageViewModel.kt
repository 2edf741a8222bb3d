package unnamed

import android.content.Context

/** What the language screens ask about the user: the first-open flag and the country. */
class LanguageViewModel(private val context: Context, private val prefs: PremiumChecker) {

    fun isUfo(): Boolean = prefs.isUfo()

    fun isPremium(): Boolean = prefs.isPremium()

    /** The user's country code, from the locale. */
    fun country(): String = context.resources.configuration.locales[0].country
}
