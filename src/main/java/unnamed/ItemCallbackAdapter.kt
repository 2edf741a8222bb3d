/*
 * Forwards the insert, remove, change and move ranges of a list update to a RecyclerView adapter,
 * and, when built around a DiffState, answers the item and content comparisons of a pending diff
 * instead. The object can fill only one of these roles: the update methods cast wrapped to an
 * adapter and the comparison methods cast it to DiffState, so calling the other side throws
 * ClassCastException. Comparisons look up old and new items by index and pick a type-specific
 * check from the diff callback's kind.
 */
package unnamed

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.LanguageItem
import com.ag.model.Theme
import com.ag.model.ThemeConfig

// Wraps either an adapter, to forward list updates to it, or the state of a pending diff, to compare its items.
class ItemCallbackAdapter(val wrapped: Any) : ListUpdateCallback {
    /**
     * Cast again on each access, not cached, so it fails only when a comparison method is called
     * on an adapter wrapper.
     */
    private val diffState: DiffState get() = wrapped as DiffState

    /**
     * The cast to Any sends this call to the primary constructor rather than back into itself.
     */
    constructor(diffState: DiffState) : this(diffState as Any)

    override fun onInserted(position: Int, count: Int) {
        (wrapped as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        (wrapped as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (wrapped as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (wrapped as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    fun areItemsTheSame(old: Int, new: Int): Boolean {
        // A null old item matches only a null new item, so two nulls count as the same item.
        val o = diffState.oldItems[old] ?: return diffState.newItems[new] == null
        val n = diffState.newItems[new] ?: return false
        val d = diffState.differ.config.diffCallback as ItemDiffCallback
        // The callback serves several lists; its kind picks the comparison.
        return when (d.kind) {
            0, 4, 7 -> d.areAvatarItemsTheSame(o as Avatar, n as Avatar)
            1, 6 -> d.areBackgroundItemsTheSame(o as Background, n as Background)
            2, 5, 8 -> d.areCallIconItemsTheSame(o as CallIcon, n as CallIcon)
            // Kind 3 never matches, so every item in that list counts as removed and reinserted.
            3 -> false
            9, 12 -> d.areLanguageItemsTheSame(o as LanguageItem, n as LanguageItem)
            // ThemeConfig items are matched by id here rather than through the callback.
            10 -> (o as ThemeConfig).id == (n as ThemeConfig).id
            11, 13 -> d.areThemeItemsTheSame(o as Theme, n as Theme)
            14 -> (o as KeyedItem).id == (n as KeyedItem).id
            else -> (o as NumberedItem).id == (n as NumberedItem).id
        }
    }
    fun areContentsTheSame(old: Int, new: Int): Boolean {
        // Two nulls have equal contents; a null paired with a non-null throws AssertionError,
        // since areItemsTheSame never accepts such a pair as the same item.
        val o = diffState.oldItems[old] ?: return if (diffState.newItems[new] == null) true else throw AssertionError()
        val n = diffState.newItems[new] ?: throw AssertionError()
        val d = diffState.differ.config.diffCallback as ItemDiffCallback
        // The callback serves several lists; its kind picks the comparison.
        return when (d.kind) {
            0, 4, 7 -> d.areAvatarContentsTheSame(o as Avatar, n as Avatar)
            // These kinds compare contents with the model's own equals rather than a callback
            // method.
            1, 6 -> (o as Background) == (n as Background)
            2, 5, 8 -> d.areCallIconContentsTheSame(o as CallIcon, n as CallIcon)
            3 -> false
            9, 12 -> (o as LanguageItem) == (n as LanguageItem)
            10 -> (o as ThemeConfig) == (n as ThemeConfig)
            11, 13 -> (o as Theme) == (n as Theme)
            14 -> (o as KeyedItem) == (n as KeyedItem)
            else -> (o as NumberedItem) == (n as NumberedItem)
        }
    }
    /**
     * Throws AssertionError if either position holds null, and ClassCastException if the callback
     * is not an ItemComparator; otherwise it returns without effect.
     */
    fun verifyItems(old: Int, new: Int) {
        val o = diffState.oldItems[old] ?: throw AssertionError()
        val n = diffState.newItems[new] ?: throw AssertionError()
        // Only requires the item callback to be present.
        (diffState.differ.config.diffCallback as ItemComparator).javaClass
    }
}
