package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.DialogLoadingBinding
import com.ag.calltheme4.databinding.ItemAvatarEditBinding
import com.ag.calltheme4.databinding.ItemCallIconEditBinding
import com.ag.calltheme4.ui.edit.EditFragment
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The part of a theme that an edit screen changes; the ordinals pick its tab and its list. */
enum class EditType { CALL_ICON, AVATAR, BACKGROUND }

/** The edit screen's state: whether its launch was logged, and the theme store it reads. */
class EditViewModel : ViewModel(), KoinComponent {
    var isLaunchLogged = false
    val repository: ThemeRepository by inject()
}

/** The comparison of [ItemDiffCallback] for the list items of type [T]. */
@Suppress("UNCHECKED_CAST")
fun <T> itemDiff(kind: Int) = ItemDiffCallback(kind) as DiffUtil.ItemCallback<T>

/**
 * Takes [item] into the edit screen's theme: an avatar, a background or a call icon replaces that
 * part, its list ticks it (none when the list doesn't hold it), and the preview shows the result.
 * Without a theme nothing changes.
 */
fun EditFragment.pick(item: Any?) {
    val config = themeConfig ?: return
    when (item) {
        is Avatar -> {
            config.avatar = item.avatar
            (binding.avatarList.adapter as? AvatarEditAdapter)?.run { selectedPosition = currentList.indexOf(item); notifyDataSetChanged() }
        }
        is Background -> {
            config.background = item.background
            (binding.wallpaperList.adapter as? EditBackgroundAdapter)?.select(item)
        }
        is CallIcon -> {
            config.acceptIcon = item.acceptIcon
            config.declineIcon = item.declineIcon
            (binding.callIconList.adapter as? EditCallIconAdapter)?.run { selectedPosition = currentList.indexOf(item); notifyDataSetChanged() }
        }
        else -> return
    }
    loadThemeImages()
}

/**
 * The edit screen's lazy values, by [kind]: its adapters (0 avatars, 1 call icons, 4 backgrounds),
 * whether it was opened from a theme (2) and a copy of the theme it edits (3).
 */
class EditLazyInitializer(private val fragment: EditFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AvatarEditAdapter { fragment.pick(it) }
        1 -> EditCallIconAdapter { fragment.pick(it) }
        2 -> fragment.arguments?.getBoolean("arg_from_theme") ?: false
        3 -> fragment.arguments?.getParcelable<ThemeConfig>("themeConfig")?.copy()
        else -> EditBackgroundAdapter { fragment.pick(it) }
    }
}

/**
 * The edit screen's buttons by [kind]: 0 goes back, 1 applies the edited theme as the set-theme
 * screen's Apply does (permissions, the watch-ad sheet, the rewarded ad if one is ready) and opens
 * the save screen, 2 to 4 show the call icon, avatar and wallpaper tabs, 5 opens the full list of
 * the tab.
 */
class EditClickHandler(private val fragment: EditFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            1 -> {
                val context = fragment.fragmentContext
                if (PermissionUtils.canApplyTheme(context)) showWatchDialog()
                else PermissionDialog().apply {
                    onDismissCallback = { if (PermissionUtils.hasDialogPermissions(context)) showWatchDialog() }
                }.show(fragment.childFragmentManager)
            }
            2, 3, 4 -> {
                fragment.editType = EditType.values()[kind - 2]
                fragment.updateTabStyles()
            }
            else -> runCatching {
                NavHostFragment.findNavController(fragment).navigate(
                    when (fragment.editType) {
                        EditType.AVATAR -> R.id.action_editFragment_to_chooseAvatarFragment
                        EditType.BACKGROUND -> R.id.action_editFragment_to_chooseBackgroundFragment
                        else -> R.id.action_editFragment_to_chooseCallIconFragment
                    }
                )
            }
        }
    }

    private fun showWatchDialog() {
        val dialog = WatchAdDialog()
        dialog.onWatch = { RewardAdUtils.showRewardAdOrContinue(fragment.requireActivity()) { apply() } }
        dialog.show(fragment.childFragmentManager, WatchAdDialog::class.java.canonicalName)
    }

    /** Stores the edited theme as the theme screens store any theme, then shows the save screen. */
    private fun apply() {
        val config = fragment.themeConfig ?: return
        val loadingDialog: BaseDialog<DialogLoadingBinding> = LoadingDialog()
        loadingDialog.show(fragment.childFragmentManager)
        fragment.viewModel.repository.requestTheme(config) { applied ->
            runCatching { loadingDialog.dismissAllowingStateLoss() }
            if (applied) runCatching {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_editFragment_to_saveFragment, ItemHelper.bundleOf("themeConfig" to config), null
                )
            }
        }
    }
}

/**
 * What a picker screen hands back to the edit screen, by [kind]: 0 an avatar ("ARG_AVATAR"),
 * 1 a background ("ARG_BACKGROUND"), 2 a call icon ("ARG_CALL_ICON").
 */
class PickResultHandler(private val fragment: EditFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.pick(result.getParcelable(arrayOf("ARG_AVATAR", "ARG_BACKGROUND", "ARG_CALL_ICON")[kind]))
    }
}

/** A row of the edit screen's avatar list. */
class AvatarViewHolder(val adapter: AvatarEditAdapter, val binding: ItemAvatarEditBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of the edit screen's call-icon list; [onSelected] gets the icon tapped. */
class EditCallIconAdapter(val onSelected: (CallIcon) -> Unit) :
    ListAdapter<CallIcon, EditCallIconAdapter.Holder>(itemDiff(5)) {
    var selectedPosition = -1

    class Holder(val binding: ItemCallIconEditBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCallIconEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val callIcon = getItem(position)
        Glide.with(holder.itemView).load(callIcon.acceptIcon).into(holder.binding.imgCallAccept)
        Glide.with(holder.itemView).load(callIcon.declineIcon).into(holder.binding.imgCallEnd)
        holder.binding.imgSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onSelected(callIcon) }
    }
}

/** The edit screen's wallpaper list: the backgrounds, the tapped one marked. */
typealias EditBackgroundAdapter = BackgroundAdapter

/** Keeps a call button pulsing, as it does on the call screen. */
fun View.animateCallButton() {
    startAnimation(ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 600
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    })
}

fun TextView.setTextColorRes(context: Context, colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/** Tints the text's drawables with the colour [colorRes]. */
fun TextView.setDrawableTintRes(context: Context, colorRes: Int) =
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

fun RecyclerView.showRecyclerView() {
    visibility = View.VISIBLE
}

fun RecyclerView.hideRecyclerView() {
    visibility = View.GONE
}

/** Readies a list that a screen may show later: fixed in size, hidden until shown. */
fun RecyclerView.prepareRecyclerView() {
    setHasFixedSize(true)
    hideRecyclerView()
}
