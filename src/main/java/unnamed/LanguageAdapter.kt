/*
 * Shows language rows from a list that AsyncListDiffer diffs off the main thread, matching rows by
 * language code and redrawing them when the items differ by equals. A change notified with
 * PAYLOAD_SELECTED rebinds only the selection views; any other bind redraws the whole row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemLfoLanguageBinding
import com.ag.model.LanguageItem

/**
 * The language list. A row shows the flag and name, its selected state, and the tap hint on the
 * default language; tapping a row hands its item to [onItemSelected].
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
    })

    val currentList: List<LanguageItem> get() = differ.currentList

    var onItemSelected: (LanguageItem) -> Unit = {}

    /**
     * The diff runs asynchronously, so currentList and getItemCount change only once it is
     * applied, not on return.
     */
    fun submitList(list: List<LanguageItem>) = differ.submitList(list)

    fun setOnSelectedListener(listener: (LanguageItem) -> Unit) {
        onItemSelected = listener
    }

    class ViewHolder(val binding: ItemLfoLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLfoLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.flagImage.setImageResource(item.flagId)
        holder.binding.nameText.text = item.languageName
        // The position is read at tap time, so a row moved by a later diff still reports the item
        // it now shows.
        holder.binding.root.setOnClickListener { onItemSelected(differ.currentList[holder.bindingAdapterPosition]) }
        bindSelection(holder, item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without the selection payload, for example on a first bind, the full bind runs.
        if (payloads.contains(PAYLOAD_SELECTED)) bindSelection(holder, differ.currentList[position])
        else onBindViewHolder(holder, position)
    }

    private fun bindSelection(holder: ViewHolder, item: LanguageItem) {
        holder.binding.selectImage.isSelected = item.selected
        holder.binding.focusItem.isSelected = item.selected
        // The hint shows only on the default language while it is unselected: default true and
        // selected false shows it, selecting that row hides it.
        holder.binding.clickAnimation.isVisible = item.defaultFlag && !item.selected
    }

    companion object {
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
