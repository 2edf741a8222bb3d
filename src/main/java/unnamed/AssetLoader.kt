/*
 * Turns bundled JSON assets into avatar, background, call-icon and theme lists, parses a theme
 * configuration from remote config, and merges remote items over bundled ones. Each loader reads
 * its whole input, takes the first JSON value and passes it to a PermissionUtils parser. The
 * parsed config is cached in one companion field shared by every instance: loadThemeRemote always
 * reloads and replaces it, while current loads only when nothing is cached.
 */
package unnamed

import android.content.Context
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.Theme
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

open class AssetLoader {

    fun loadAvatars(context: Context): List<Avatar> {
        // Opening and reading the asset happen outside the try, so a missing file throws to the
        // caller instead of yielding an empty list.
        val jsonString = context.assets.open("avatars.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val obj = JSONTokener(jsonString).nextValue()
            // A top-level JSON object fails this cast; the ClassCastException is caught below like
            // a parse error, and the result is an empty list.
            PermissionUtils.parseAvatars(obj as JSONArray)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun loadBackgrounds(context: Context): List<Background> {
        val jsonString = context.assets.open("background.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val obj = JSONTokener(jsonString).nextValue()
            PermissionUtils.parseBackgrounds(obj as JSONArray)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun loadCallIcons(context: Context): List<CallIcon> {
        val jsonString = context.assets.open("call_icon.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val obj = JSONTokener(jsonString).nextValue()
            PermissionUtils.parseCallIcons(obj as JSONArray)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun loadThemes(context: Context): List<Theme> {
        val jsonString = context.assets.open("themes.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val obj = JSONTokener(jsonString).nextValue()
            PermissionUtils.parseThemes(obj as JSONArray)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun loadConfig(): ThemeRemote {
        return try {
            // Unlike the asset loaders, fetching the string is inside the try, so any failure here
            // also falls back to the config of eight empty lists.
            val json = RemoteConfigManager.getInstance().getString(RemoteConfigKey.THEME_REMOTE)

            val obj = JSONTokener(json).nextValue()
            PermissionUtils.parseConfig(obj as JSONObject)
        } catch (e: Exception) {
            e.printStackTrace()
            ThemeRemote(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }

    /** The remote config's themes and items ([loadConfig]). */
    fun loadThemeRemote(): ThemeRemote = loadConfig().also { loaded = it }

    /** The bundled themes ([loadThemes]). */
    fun loadLocalThemes(context: Context): List<Theme> = loadThemes(context)

    /** The remote config as last loaded, loading it on first use. */
    fun current(): ThemeRemote = loaded ?: loadConfig().also { loaded = it }

    /**
     * The bundled [local] items of [itemClass] without those that [remote] hides, followed by the
     * remote items of that class; a remote item replaces the bundled one with the same id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> mergeItems(remote: ThemeRemote, itemClass: Class<T>, local: List<T>): List<T> {
        val (added, hidden) = remote.itemsOf(itemClass)
        val addedIds = added.map { ThemeRemote.idOf(it) }.toSet()
        // Example: local ids 1, 2, 3, hidden id 2 and remote ids 3, 4 give local 1, remote 3,
        // remote 4.
        return local.filter { ThemeRemote.idOf(it).let { id -> id !in hidden && id !in addedIds } } + added as List<T>
    }

    /** The loader that the app's screens share; it is an AssetLoader itself. */
    companion object : AssetLoader() {
        /**
         * Kept on the companion, so every AssetLoader instance, and the companion itself, reads
         * and writes this one cache.
         */
        private var loaded: ThemeRemote? = null
    }
}
