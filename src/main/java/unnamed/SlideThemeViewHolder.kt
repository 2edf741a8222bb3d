/*
 * Holds a slide-theme item binding, and its root view serves as the row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemSlideThemeBinding

class SlideThemeViewHolder(val binding: ItemSlideThemeBinding) : RecyclerView.ViewHolder(binding.root)
