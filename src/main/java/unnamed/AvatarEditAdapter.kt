/*
 * Lists avatars with Glide, marking the row whose adapter position equals selectedPosition with a
 * visible check image and a primary-colour border. ListAdapter diffs submitted lists using
 * itemDiff(4). A row click only passes its Avatar to onSelectedAvatar, so the caller must update
 * selectedPosition and rebind rows to move the mark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemAvatarEditBinding
import com.ag.model.Avatar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * Adapter cho danh sách avatar.
 * Hiển thị avatar với trạng thái được chọn.
 */
class AvatarEditAdapter(val onSelectedAvatar: (Avatar) -> Unit) :
    ListAdapter<Avatar, AvatarViewHolder>(itemDiff(4)) {
    /**
     * NO_POSITION matches no adapter position, so no avatar shows as selected at first.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding = ItemAvatarEditBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AvatarViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatar = getItem(position)
        with(holder.binding) {
            val context = root.context
            // Images are centre-cropped, and Glide caches both the source and the transformed
            // result on disk.
            with(Glide.with(root.context)
                .load(avatar.avatar)
                .apply(RequestOptions.centerCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)) {
                into(holder.binding.civAvatar)
            }
            // The click reports the avatar but does not change selectedPosition.
            holder.itemView.setOnClickListener { onSelectedAvatar(avatar) }

            imgSelected.run {
                run {
                    this.apply {
                        // For example, with selectedPosition 2, only the row bound at position 2
                        // shows the check and the primary border, and all other rows get the
                        // transfer colour.
                        if (selectedPosition == holder.bindingAdapterPosition) {
                            visibility = android.view.View.VISIBLE
                            this@with.civAvatar.setBorderColor(
                                ContextCompat.getColor(context, R.color.color_primary)
                            )
                        } else {
                            visibility = android.view.View.GONE
                            this@with.civAvatar.setBorderColor(
                                ContextCompat.getColor(context, R.color.transfer)
                            )
                        }
                    }
                }

            }
        }
    }
}
