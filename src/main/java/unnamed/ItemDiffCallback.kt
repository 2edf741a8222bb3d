/*
 * Supplies DiffUtil with item and content comparisons for several list models, one instance per
 * list chosen by kind. areItemsTheSame maps kinds 0, 4 and 7 to Avatar, 1 and 6 to Background, 2,
 * 5 and 8 to CallIcon, 9 and 12 to LanguageItem, and 11 and 13 to Theme, and compares keys (id or
 * languageCode). Any other kind uses equals. areContentsTheSame uses typed helpers only for the
 * Avatar and CallIcon kinds and equals otherwise. The casts require items of the type that kind
 * names.
 */
package unnamed

import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.LanguageItem
import com.ag.model.Theme
import androidx.recyclerview.widget.DiffUtil

/** DiffUtil's item callback over any of the list item models. */
typealias DiffItemCallback = DiffUtil.ItemCallback<Any>

/**
 * Item comparisons for the list item models; [kind] tells which list an instance serves.
 */
class ItemDiffCallback(val kind: Int) : DiffItemCallback() {

    // Every branch uses equals, so content equality depends on Avatar's equals.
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

    // Avatars with matching ids count as the same item even if other fields differ, and DiffUtil
    // then checks their contents.
    fun areAvatarItemsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
        return when (kind) {
            0 -> oldItem.id == newItem.id
            4 -> oldItem.id == newItem.id
            else -> oldItem.id == newItem.id
        }
    }

    fun areBackgroundItemsTheSame(oldItem: Background, newItem: Background): Boolean {
        return when (kind) {
            1 -> oldItem.id == newItem.id
            else -> oldItem.id == newItem.id
        }
    }

    fun areCallIconItemsTheSame(oldItem: CallIcon, newItem: CallIcon): Boolean {
        return when (kind) {
            2 -> oldItem.id == newItem.id
            5 -> oldItem.id == newItem.id
            else -> oldItem.id == newItem.id
        }
    }

    // Language items are keyed by languageCode, not by id.
    fun areLanguageItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return when (kind) {
            9 -> oldItem.languageCode == newItem.languageCode
            else -> oldItem.languageCode == newItem.languageCode
        }
    }

    fun areThemeItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
        return when (kind) {
            11 -> oldItem.id == newItem.id
            else -> oldItem.id == newItem.id
        }
    }

    /** The comparison of the list that [kind] names, as ItemCallbackAdapter makes it. */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        // Kind 7 is not listed in the helper's branches and reaches its else branch, which
        // compares ids the same way.
        0, 4, 7 -> areAvatarItemsTheSame(oldItem as Avatar, newItem as Avatar)
        1, 6 -> areBackgroundItemsTheSame(oldItem as Background, newItem as Background)
        2, 5, 8 -> areCallIconItemsTheSame(oldItem as CallIcon, newItem as CallIcon)
        9, 12 -> areLanguageItemsTheSame(oldItem as LanguageItem, newItem as LanguageItem)
        11, 13 -> areThemeItemsTheSame(oldItem as Theme, newItem as Theme)
        else -> oldItem == newItem
    }

    // The Background, LanguageItem and Theme kinds fall through to equals here; for example, kind
    // 9 compares whole LanguageItem objects.
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0, 4, 7 -> areAvatarContentsTheSame(oldItem as Avatar, newItem as Avatar)
        2, 5, 8 -> areCallIconContentsTheSame(oldItem as CallIcon, newItem as CallIcon)
        else -> oldItem == newItem
    }
}
