/*
 * Keeps its own list but shares the caller's CategoryInfo objects, so the click handler's changes
 * to isSelected show in the caller's items too. onBindViewHolder reads the same flag to pick the
 * tab colors. Each tab is a plain TextView built in code.
 */
package unnamed

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The horizontal category tabs of CategoryView. One category is selected at a time; tapping
 * another selects it and reports it through onSelected.
 */
class CategoryAdapter private constructor() : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Called on every tap, even on the tab that is already selected.
     */
    var onSelected: (CategoryInfo) -> Unit = {}

    private val items = ArrayList<CategoryInfo>()

    /**
     * Replaces the whole list and redraws every tab. The selection is whatever isSelected flags
     * the new items carry.
     */
    fun setData(list: List<CategoryInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        // 12 dp in pixels, for example 36 px at density 3. The sides get all of it, and the top
        // and bottom get half, 18 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val view = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.text.context
        holder.text.text = item.name
        holder.text.setBackgroundColor(
            ContextCompat.getColor(context, if (item.isSelected) R.color.color_category_selected else R.color.color_category_default)
        )
        holder.text.setTextColor(
            ContextCompat.getColor(context, if (item.isSelected) R.color.color_category_text_selected else R.color.color_category_text)
        )
        holder.text.setOnClickListener {
            // The position is read at tap time because the tab may have moved since binding.
            // NO_POSITION means the holder is being removed, so the tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // Gives -1 when nothing is selected yet, and then only the tapped tab is redrawn.
            // Tapping tab 2 while tab 0 is selected redraws exactly tabs 0 and 2.
            val previous = items.indexOfFirst { it.isSelected }
            if (previous != index) {
                if (previous >= 0) {
                    items[previous].isSelected = false
                    notifyItemChanged(previous)
                }
                items[index].isSelected = true
                notifyItemChanged(index)
            }
            onSelected(items[index])
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        fun create(): CategoryAdapter = CategoryAdapter()
    }
}
