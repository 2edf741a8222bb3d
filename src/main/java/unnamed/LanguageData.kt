package unnamed

import com.ag.model.LanguageItem
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The languages the app offers, each with its code, its own name and its flag. The items are
 * shared: the language screens mark selection and default on these same objects.
 */
object LanguageData {

    @JvmField
    val languageItems: List<LanguageItem> = listOf(
        LanguageItem("en", "English", R.drawable.ic_flag_en, false, false),
        LanguageItem("es", "Español", R.drawable.ic_flag_es, false, false),
        LanguageItem("fr", "Français", R.drawable.ic_flag_fr, false, false),
        LanguageItem("de", "Deutsch", R.drawable.ic_flag_de, false, false),
        LanguageItem("pt", "Português", R.drawable.ic_flag_pt, false, false),
        LanguageItem("hi", "हिन्दी", R.drawable.ic_flag_hi, false, false),
    )

    @JvmField
    val languageCodes: List<String> = languageItems.map { it.code }
}
