/*
 * Binds one item-wallpaper layout to a RecyclerView row and keeps a reference to its
 * BackgroundAdapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemWallpaperBinding

class WallpaperViewHolder(val adapter: BackgroundAdapter, val binding: ItemWallpaperBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
