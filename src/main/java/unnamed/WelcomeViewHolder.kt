/*
 * Holds a welcome item's binding, with its root as the row view, plus its adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemWelcomeBinding

class WelcomeViewHolder(
    val adapter: WelcomeAdapter,
    val binding: ItemWelcomeBinding
) : RecyclerView.ViewHolder(binding.root)
