package unnamed

import com.ag.model.LanguageItem

/** The language list as the language screens read it: the items and codes of [LanguageData]. */
object LanguageCatalog {

    val codes: List<String> get() = LanguageData.languageCodes

    val items: List<LanguageItem> get() = LanguageData.languageItems
}
