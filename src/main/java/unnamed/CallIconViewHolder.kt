/*
 * Holds a customize-call-icon item binding for a RecyclerView row, using the binding's root as the
 * item view, with view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemCustomizeCallIconBinding

class CallIconViewHolder(
    val binding: ItemCustomizeCallIconBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
