package unnamed

import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.Theme

/**
 * The items that the remote config adds to the bundled lists, and the ids of bundled items that it
 * hides, for each item type. A bundled item and a remote one with the same id count as one: the
 * remote one replaces it.
 */
data class ThemeRemote(
    val remoteThemes: List<Theme>,
    val remoteAvatars: List<Avatar>,
    val remoteBackgrounds: List<Background>,
    val remoteCallIcons: List<CallIcon>,
    val hiddenThemes: List<String>,
    val hiddenAvatars: List<String>,
    val hiddenBackgrounds: List<String>,
    val hiddenCallIcons: List<String>,
) {
    /** The remote themes. */
    val themes: List<Theme> get() = remoteThemes

    /** The remote items of [itemClass] and the hidden ids of its bundled items. */
    fun itemsOf(itemClass: Class<*>): Pair<List<Any>, List<String>> = when (itemClass) {
        Theme::class.java -> remoteThemes to hiddenThemes
        Avatar::class.java -> remoteAvatars to hiddenAvatars
        Background::class.java -> remoteBackgrounds to hiddenBackgrounds
        CallIcon::class.java -> remoteCallIcons to hiddenCallIcons
        else -> emptyList<Any>() to emptyList()
    }

    companion object {
        /** The id of an item of any of the four types. */
        fun idOf(item: Any?): String? = when (item) {
            is Theme -> item.id
            is Avatar -> item.id
            is Background -> item.id
            is CallIcon -> item.id
            else -> null
        }
    }
}

/** The theme categories that the home grid lists after all the others. */
object ThemeCategories {
    @JvmField
    val keys = setOf("Anime")
}
