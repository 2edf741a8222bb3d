/*
 * Holds a replaceable list of welcome cards. show swaps the whole list, select changes the
 * selected flags in place, and a tapped card reports its item to onSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemWelcomeBinding

/** The grid of types on the welcome screens; tapping a card hands its item to [onSelected]. */
class WelcomeAdapter : RecyclerView.Adapter<WelcomeViewHolder>() {

    private var items: List<WelcomeItem> = emptyList()

    var onSelected: (WelcomeItem) -> Unit = {}

    fun show(items: List<WelcomeItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Makes [item] the only selected one. */
    fun select(item: WelcomeItem) {
        // Compares by identity and touches only items whose flag is wrong, so at most the old and
        // new choice are rebound, and selecting the current item again changes nothing.
        items.forEachIndexed { index, other ->
            if (other.selected != (other === item)) {
                other.selected = other === item
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WelcomeViewHolder(this, ItemWelcomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.thumbImage.setImageResource(item.thumb)
        holder.binding.titleText.setText(item.title)
        holder.binding.selectImage.isSelected = item.selected
        // Looks up the item by the holder's position at click time, not at bind time.
        holder.binding.root.setOnClickListener { onSelected(items[holder.bindingAdapterPosition]) }
    }
}
