package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemThemeBinding

/** Places the ad slots again when the list changes, so that new items get theirs. */
class AdMixDataObserver(val adapter: AdMixAdapter) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        adapter.adInjector.computeAdPositions()
    }
}

class OriginalViewHolder(val adapter: OriginalItemAdapter, val binding: ItemThemeBinding) :
    RecyclerView.ViewHolder(binding.root)
