// Stand-in for AsyncListDiffer's private diff computation state, as the multi-role
// ItemCallbackAdapter reads it: the old and new item lists and, through the differ and its config,
// the item callback that compares them.
package unnamed

import androidx.recyclerview.widget.DiffUtil

typealias ItemComparator = DiffUtil.ItemCallback<*>

class DiffState(val oldItems: List<Any?>, val newItems: List<Any?>, val differ: Differ) {
    /** The differ whose config holds the item callback. */
    class Differ(val config: Config)

    class Config(val diffCallback: DiffUtil.ItemCallback<*>)
}
