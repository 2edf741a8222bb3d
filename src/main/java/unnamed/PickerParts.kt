package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ItemChooseAvatarBinding
import com.ag.calltheme4.databinding.ItemChooseBackgroundBinding
import com.ag.calltheme4.databinding.ItemChooseCallIconBinding
import com.ag.calltheme4.databinding.ItemWallpaperBinding
import com.ag.calltheme4.ui.edit.choosebackground.ChooseBackgroundFragment
import com.ag.calltheme4.ui.edit.choosecallicon.ChooseCallIconFragment
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/** The avatar picker's state: whether its launch was logged, and the bundled avatars. */
class AvatarViewModel(val assetLoader: AssetLoader) {
    var launched = false

    fun loadAvatars(context: Context): List<Avatar> = assetLoader.loadAvatars(context)
}

/** The background picker's bundled backgrounds. */
class BackgroundViewModel(val assetLoader: AssetLoader) {
    fun loadBackgrounds(context: Context): List<Background> = assetLoader.loadBackgrounds(context)
}

/** The call-icon picker's bundled call icons. */
class CallIconViewModel(val assetLoader: AssetLoader) {
    fun loadCallIcons(context: Context): List<CallIcon> = assetLoader.loadCallIcons(context)
}

/** The theme that a picker screen edits; the screen hands its choice back to the edit screen. */
class ThemeEditor(val fragment: Fragment)

/** Whether leaving a picker with its back button goes through the session's interstitial first. */
object PickerBackInterKey : RemoteKey<Boolean>("inter_back_choose", true)

/** Kind 1: the call-icon picker goes back, once the session's interstitial is done with. */
class CallIconActionCallback(private val fragment: ChooseCallIconFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runCatching { NavHostFragment.findNavController(fragment).popBackStack() }
    }
}

/** Kind 1: the background picker goes back, once the session's interstitial is done with. */
class ChooseBackgroundAction(private val fragment: ChooseBackgroundFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runCatching { NavHostFragment.findNavController(fragment).popBackStack() }
    }
}

/** A list cell shown in a view binding of type [B]. */
class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * A picker's grid of items of type [T]: a tap hands the item to [onItemClick], and [select] marks
 * the chosen one.
 */
abstract class PickAdapter<T, VH : RecyclerView.ViewHolder>(diffKind: Int, var onItemClick: ((T) -> Unit)?) :
    ListAdapter<T, VH>(itemDiff(diffKind)) {
    var selectedItem: T? = null
        private set

    fun select(item: T) {
        selectedItem = item
        notifyDataSetChanged()
    }

    abstract fun bind(holder: VH, item: T, selected: Boolean)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        bind(holder, item, item == selectedItem)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    /** Marks [view] as the chosen cell or not. */
    fun mark(view: View, selected: Boolean) =
        view.setBackgroundColor(if (selected) ContextCompat.getColor(view.context, R.color.color_primary) else Color.TRANSPARENT)
}

/** The avatar grid of the pickers. */
class AvatarAdapter(onItemClick: ((Avatar) -> Unit)? = null) :
    PickAdapter<Avatar, BindingHolder<ItemChooseAvatarBinding>>(0, onItemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemChooseAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: BindingHolder<ItemChooseAvatarBinding>, item: Avatar, selected: Boolean) {
        Glide.with(holder.itemView).load(item.avatar).into(holder.binding.civAvatar)
        mark(holder.itemView, selected)
    }
}

/** The wallpaper grid: each background with a check mark on the chosen one. */
open class BackgroundAdapter(onItemClick: ((Background) -> Unit)? = null) :
    PickAdapter<Background, WallpaperViewHolder>(1, onItemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WallpaperViewHolder(this, ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: WallpaperViewHolder, item: Background, selected: Boolean) {
        Glide.with(holder.itemView).load(item.background).into(holder.binding.backgroundImage)
        holder.binding.selectedImage.visibility = if (selected) View.VISIBLE else View.GONE
    }
}

/** The background picker's grid. */
class ChooseBackgroundAdapter(onItemClick: ((Background) -> Unit)? = null) :
    PickAdapter<Background, BindingHolder<ItemChooseBackgroundBinding>>(6, onItemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemChooseBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: BindingHolder<ItemChooseBackgroundBinding>, item: Background, selected: Boolean) {
        Glide.with(holder.itemView).load(item.background).into(holder.binding.imgCallBackground)
        mark(holder.itemView, selected)
    }
}

/** The call-icon grid of the pickers: each icon's decline and accept buttons. */
class CallIconAdapter(onItemClick: ((CallIcon) -> Unit)? = null) :
    PickAdapter<CallIcon, BindingHolder<ItemChooseCallIconBinding>>(2, onItemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemChooseCallIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: BindingHolder<ItemChooseCallIconBinding>, item: CallIcon, selected: Boolean) {
        Glide.with(holder.itemView).load(item.acceptIcon).into(holder.binding.imgCallAccept)
        Glide.with(holder.itemView).load(item.declineIcon).into(holder.binding.imgCallEnd)
        mark(holder.itemView, selected)
    }
}
