package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ItemAvatarBinding
import com.ag.calltheme4.databinding.ItemBackgroundBinding
import com.ag.calltheme4.databinding.ItemCallIconBinding
import com.ag.calltheme4.databinding.ItemCustomizeAvatarBinding
import com.ag.calltheme4.databinding.ItemCustomizeCallIconBinding
import com.ag.calltheme4.databinding.ItemTitleBackgroundBinding
import com.ag.calltheme4.ui.customize.SelectThemeFragment
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/** The app's theme store, as the Koin modules provide it. */
fun ThemeRepository(): ThemeRepository = GlobalContext.get().get()

/** Whether the customize tab logged its launch. */
class CustomizeViewModel {
    var isLaunchLogged = false
}

/** The select-theme screen's state: whether its launch was logged, and the theme store it reads. */
class SelectThemeViewModel : ViewModel(), KoinComponent {
    var isLaunchLogged = false
    val repository: ThemeRepository by inject()
}

/** Whether a screen logged its launch. */
class ActivityLaunchTracker : ViewModel() {
    var isLaunchLogged = false
}

/**
 * The select-theme screen's lazy values, by [kind]: its lists (0 avatars, 1 backgrounds, 2 call
 * icons), a tap choosing the item, and 3 the part of the theme it edits ("editType").
 */
class LazyInitializer(private val fragment: SelectThemeFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            lateinit var adapter: AvatarAdapter
            adapter = AvatarAdapter { fragment.selectedAvatar = it; adapter.select(it) }
            adapter
        }
        1 -> {
            lateinit var adapter: BackgroundAdapter
            adapter = BackgroundAdapter { fragment.selectedBackground = it; adapter.select(it) }
            adapter
        }
        2 -> {
            lateinit var adapter: CallIconAdapter
            adapter = CallIconAdapter { fragment.selectedCallIcon = it; adapter.select(it) }
            adapter
        }
        else -> fragment.arguments?.getSerializable("editType") as? EditType ?: EditType.CALL_ICON
    }
}

/** Kind 0: the theme made on the select-theme screen goes to the set-custom-theme screen. */
class SelectThemeCallback(
    private val fragment: SelectThemeFragment,
    private val config: ThemeConfig,
    private val editType: EditType,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_selectThemeFragment_to_setCustomThemeFragment, ItemHelper.bundleOf("themeConfig" to config), null
            )
        }
    }
}

/**
 * The customize tab's list: a row of avatars, a row of call icons, the backgrounds' title, then
 * one cell per background. A tap on a row, its "see all" or a background hands [onClick] the part
 * of the theme to choose.
 */
class CustomizeAdapter(val onClick: (EditType) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any> = emptyList()

    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is List<*> -> if (item.firstOrNull() is CallIcon) CallIconViewHolder.VIEW_TYPE else TYPE_AVATARS
        is Background -> TYPE_BACKGROUND
        else -> TYPE_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CallIconViewHolder.VIEW_TYPE -> CallIconViewHolder(ItemCustomizeCallIconBinding.inflate(inflater, parent, false))
            TYPE_AVATARS -> BindingHolder(ItemCustomizeAvatarBinding.inflate(inflater, parent, false))
            TYPE_BACKGROUND -> BindingHolder(ItemBackgroundBinding.inflate(inflater, parent, false))
            else -> BindingHolder(ItemTitleBackgroundBinding.inflate(inflater, parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as? BindingHolder<*>)?.binding
        when {
            holder is CallIconViewHolder -> {
                holder.binding.rvCallIcon.adapter = RowAdapter(8, ItemCallIconBinding::inflate, { b, icon: CallIcon ->
                    Glide.with(b.root).load(icon.acceptIcon).into(b.imgCallAccept)
                    Glide.with(b.root).load(icon.declineIcon).into(b.imgCallEnd)
                }) { onClick(EditType.CALL_ICON) }.apply { submitList(item as List<CallIcon>) }
                holder.binding.btnCallIconSeeAll.setOnClickListener { onClick(EditType.CALL_ICON) }
            }
            binding is ItemCustomizeAvatarBinding -> {
                binding.rvAvatar.adapter = RowAdapter(7, ItemAvatarBinding::inflate, { b, avatar: Avatar ->
                    Glide.with(b.root).load(avatar.avatar).into(b.civAvatar)
                }) { onClick(EditType.AVATAR) }.apply { submitList(item as List<Avatar>) }
                binding.btnAvatarSeeAll.setOnClickListener { onClick(EditType.AVATAR) }
            }
            binding is ItemBackgroundBinding -> {
                Glide.with(binding.root).load((item as Background).background).into(binding.imgCallBackground)
                holder.itemView.setOnClickListener { onClick(EditType.BACKGROUND) }
            }
            binding is ItemTitleBackgroundBinding -> binding.seeAllButton.setOnClickListener { onClick(EditType.BACKGROUND) }
        }
    }

    companion object {
        const val TYPE_AVATARS = 1
        const val TYPE_TITLE = 2
        const val TYPE_BACKGROUND = 3
    }
}

/** A row of items of type [T], each shown in a binding that [inflate] makes and [bindItem] fills. */
class RowAdapter<T, B : ViewBinding>(
    diffKind: Int,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bindItem: (B, T) -> Unit,
    onItemClick: (T) -> Unit,
) : PickAdapter<T, BindingHolder<B>>(diffKind, onItemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: BindingHolder<B>, item: T, selected: Boolean) = bindItem(holder.binding, item)
}
