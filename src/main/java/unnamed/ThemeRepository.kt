package unnamed

import android.content.Context
import com.ag.model.ThemeConfig
import com.google.gson.Gson
import java.io.File

/**
 * Stores themes under filesDir/themes/<id>/: the images and a config.json (a ThemeConfig in
 * JSON). The active theme's id is kept in the preferences under "currentThemeId".
 */
class ThemeRepository(val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun themeDir(id: String) = File(context.filesDir, "themes/$id")

    /** The theme stored under [id], or null when it has no readable config.json. */
    fun getTheme(id: String): ThemeConfig? {
        val config = File(themeDir(id), "config.json")
        if (!config.isFile) return null
        return runCatching { Gson().fromJson(config.readText(), ThemeConfig::class.java) }.getOrNull()
    }

    /** Copies the asset at [assetPath] to [destFile]. */
    fun copyAsset(destFile: File, assetPath: String) {
        context.assets.open(assetPath).use { input ->
            destFile.outputStream().use { output -> input.copyTo(output) }
        }
    }

    /** The absolute path of [fileName] in the folder of theme [themeId]. */
    fun getFilePath(fileName: String, themeId: String = DEFAULT_THEME_ID): String =
        File(themeDir(themeId), fileName).absolutePath

    fun setActiveTheme(id: String) {
        prefs.edit().putString(KEY_CURRENT_THEME, id).apply()
    }

    /** Records the ids of the themes stored on disk under "savedThemes". */
    fun refreshThemes() {
        val ids = File(context.filesDir, "themes").listFiles()
            ?.filter { getTheme(it.name) != null }?.map { it.name }?.toSet() ?: emptySet()
        prefs.edit().putStringSet(KEY_SAVED_THEMES, ids).apply()
    }

    companion object {
        const val DEFAULT_THEME_ID = "default"
        const val PREFS_NAME = "theme_prefs"
        const val KEY_CURRENT_THEME = "currentThemeId"
        const val KEY_SAVED_THEMES = "savedThemes"
    }
}
