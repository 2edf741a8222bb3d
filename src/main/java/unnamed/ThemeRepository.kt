package unnamed

import android.content.Context
import android.net.Uri
import com.ag.model.Theme
import com.ag.model.ThemeConfig
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores themes under filesDir/themes/<id>/: the images and a config.json (a ThemeConfig in
 * JSON). The active theme's id is kept in the preferences under "currentThemeId".
 */
class ThemeRepository(val context: Context) {

    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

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

    /** The themes offered for [androidClass]: the bundled [themeDefault] merged with [themeRemote]'s. */
    fun <T> getThemes(themeRemote: ThemeRemote, themeDefault: List<T>, androidClass: Class<T>): List<T> =
        AssetLoader.mergeItems(themeRemote, androidClass, themeDefault)

    /** The stored theme [id], else the offered theme [id] as a config; null when neither exists. */
    fun getThemeConfig(id: String): ThemeConfig? = getTheme(id)
        ?: getThemes(AssetLoader.current(), AssetLoader.loadThemes(context), Theme::class.java)
            .firstOrNull { it.id == id }?.let { configOf(it) }

    fun currentThemeId(): String? = prefs.getString(KEY_CURRENT_THEME, null)

    /** The current theme, as stored. */
    fun getCurrentTheme(): ThemeConfig? = currentThemeId()?.let { getTheme(it) }

    /** The stored themes, the oldest first. */
    fun getSavedThemes(): List<ThemeConfig> = prefs.getStringSet(KEY_SAVED_THEMES, null).orEmpty()
        .sortedBy { themeDir(it).lastModified() }.mapNotNull { getTheme(it) }

    /**
     * Stores the theme under filesDir/themes/[id]/: each image is copied there (from the app's
     * assets, the web, a content URI or a file) and config.json records the copies. The theme is
     * then saved and made current.
     */
    fun applyTheme(
        id: String, themeName: String, background: String, avatar: String, acceptIcon: String,
        declineIcon: String, ringtone: String, flashEnabled: Boolean
    ): ThemeConfig {
        val dir = themeDir(id).apply { mkdirs() }
        fun copy(source: String, name: String): String {
            val dest = File(dir, name + source.substringAfterLast('/').substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" })
            if (File(source).absolutePath != dest.absolutePath) open(source).use { input -> dest.outputStream().use { input.copyTo(it) } }
            return dest.absolutePath
        }
        val config = ThemeConfig(
            id, themeName, copy(background, "background"), copy(avatar, "avatar"),
            copy(acceptIcon, "accept_call_icon"), copy(declineIcon, "decline_call_icon"), ringtone, flashEnabled
        )
        File(dir, "config.json").writeText(Gson().toJson(config))
        refreshThemes()
        setActiveTheme(id)
        return config
    }

    /** Applies [theme] off the main thread; [callback] gets on the main thread whether it worked. */
    fun requestTheme(theme: ThemeConfig, callback: (Boolean) -> Unit) {
        MainScope().launch {
            val applied = withContext(Dispatchers.IO) {
                runCatching {
                    with(theme) { applyTheme(id, themeName, background, avatar, acceptIcon, declineIcon, ringtone, flashEnabled) }
                }.onFailure { it.printStackTrace() }.isSuccess
            }
            callback(applied)
        }
    }

    /** Deletes the stored theme [id]; the default theme becomes current if [id] was. */
    fun deleteTheme(id: String) {
        themeDir(id).deleteRecursively()
        refreshThemes()
        if (currentThemeId() == id) setActiveTheme(DEFAULT_THEME_ID)
    }

    // The lists of the edit and customize screens: the bundled items with the remote config's.

    /** The remote config's items and hidden ids ([AssetLoader.current]). */
    fun getThemeConfig(): ThemeRemote = AssetLoader.current()

    fun getAvatars(context: Context) = AssetLoader.loadAvatars(context)

    fun getBackgrounds(context: Context) = AssetLoader.loadBackgrounds(context)

    fun getCallIcons(context: Context) = AssetLoader.loadCallIcons(context)

    /** The items of [modelType] offered: the bundled [assets] merged with [remote]'s. */
    fun <T> toThemeItems(remote: ThemeRemote, modelType: Class<T>, assets: List<T>): List<T> =
        AssetLoader.mergeItems(remote, modelType, assets)

    fun <T> mergeRemoteItems(remote: ThemeRemote, modelType: Class<T>, assets: List<T>) = toThemeItems(remote, modelType, assets)

    /** Stores a theme made in the customize tab as any theme is stored ([requestTheme]). */
    fun applyCustomTheme(theme: ThemeConfig, callback: (Boolean) -> Unit) = requestTheme(theme, callback)

    private fun open(source: String): InputStream = when {
        source.startsWith(ASSET_PREFIX) -> context.assets.open(source.removePrefix(ASSET_PREFIX))
        source.startsWith("http://") || source.startsWith("https://") -> URL(source).openStream()
        source.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(source))!!
        else -> File(source).inputStream()
    }

    companion object {
        const val DEFAULT_THEME_ID = "default"
        const val PREFS_NAME = "theme_prefs"
        const val KEY_CURRENT_THEME = "currentThemeId"
        const val KEY_SAVED_THEMES = "savedThemes"
        const val ASSET_PREFIX = "file:///android_asset/"

        /** The config of an offered theme, with its images where the theme names them. */
        @JvmStatic
        fun configOf(theme: Theme) = with(theme) {
            ThemeConfig(id, themeName, background, avatar, acceptIcon, declineIcon, "", false)
        }
    }
}
