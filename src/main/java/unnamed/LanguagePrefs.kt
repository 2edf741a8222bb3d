package unnamed

import android.content.Context

/** Stores the language the user chose. */
object LanguagePrefs {

    @JvmStatic
    fun setLanguage(context: Context, languageCode: String) {
        PremiumChecker(context).languageCode = languageCode
    }
}
