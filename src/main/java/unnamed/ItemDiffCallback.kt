package unnamed

import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.LanguageItem
import com.ag.model.Theme

/**
 * Item comparisons for the list item models; [kind] tells which list an instance serves.
 */
class ItemDiffCallback(val kind: Int) : DiffItemCallback() {

    /**
     * Every kind branch gives the same result. kind never changes the comparison. Contents compare
     * by full equality.
     */
    fun areAvatarContentsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
        return when (kind) {
            0 -> oldItem == newItem
            4 -> oldItem == newItem
            else -> oldItem == newItem
        }
    }

    fun areCallIconContentsTheSame(oldItem: CallIcon, newItem: CallIcon): Boolean {
        return when (kind) {
            2 -> oldItem == newItem
            5 -> oldItem == newItem
            else -> oldItem == newItem
        }
    }

    /**
     * Identity is decided by id alone, whereas contents use full equality. Two items with the same
     * id but changed fields count as the same item with different contents.
     */
    fun areAvatarItemsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
        return when (kind) {
            0 -> oldItem.avatarId == newItem.avatarId
            4 -> oldItem.avatarId == newItem.avatarId
            else -> oldItem.avatarId == newItem.avatarId
        }
    }

    fun areBackgroundItemsTheSame(oldItem: Background, newItem: Background): Boolean {
        return when (kind) {
            1 -> oldItem.backgroundId == newItem.backgroundId
            else -> oldItem.backgroundId == newItem.backgroundId
        }
    }

    fun areCallIconItemsTheSame(oldItem: CallIcon, newItem: CallIcon): Boolean {
        return when (kind) {
            2 -> oldItem.iconId == newItem.iconId
            5 -> oldItem.iconId == newItem.iconId
            else -> oldItem.iconId == newItem.iconId
        }
    }

    fun areLanguageItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return when (kind) {
            9 -> oldItem.languageCode == newItem.languageCode
            else -> oldItem.languageCode == newItem.languageCode
        }
    }

    fun areThemeItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
        return when (kind) {
            11 -> oldItem.themeId == newItem.themeId
            else -> oldItem.themeId == newItem.themeId
        }
    }
}
