package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Loads bundled JSON lists and the remote theme config; parse failures are printed and replaced by
 * empty results.
 */
object AssetLoader {

    fun loadAvatars(context: Context): List<Avatar> {
        // Reading the asset sits outside the try, so a missing file throws instead of returning an
        // empty list.
        val jsonString = context.assets.open("avatars.json")
            .bufferedReader()
            .use { it.readText() }

        return try {
            val obj = JSONTokener(jsonString).nextValue()
            // If the top-level JSON is not an array, the cast fails and the catch returns an empty
            // list.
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
            // Any failure fetching or parsing this string yields a ThemeRemote whose eight lists
            // are all empty.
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
}
