package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemThemeBinding
import com.ag.calltheme4.ui.theme.ThemeFragment
import com.ag.model.Theme
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/** The home grid's themes, each a small preview of its call screen; [onThemeClick] gets a tapped one. */
class OriginalItemAdapter : RecyclerView.Adapter<OriginalViewHolder>() {

    private var themes: List<Theme> = emptyList()

    var onThemeClick: (Theme) -> Unit = {}

    fun setThemes(list: List<Theme>) {
        themes = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OriginalViewHolder(this, ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        val theme = themes[position]
        with(holder.binding) {
            Glide.with(root).loadThemeImages(
                theme.background to backgroundImage, theme.avatar to avatar, theme.acceptIcon to acceptImage, theme.declineIcon to endImage
            )
            nameText.text = theme.themeName
            root.setOnClickListener { onThemeClick(theme) }
        }
    }
}

/** Opens a tapped theme of [fragment]'s grid: a progress dialog shows while the set-theme screen opens. */
class ThemeClickHandler(private val fragment: ThemeFragment) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        val dialog = ThemeProgressDialog()
        dialog.showNow(fragment.childFragmentManager, null)
        fragment.lifecycleScope.launch { ThemeNavigationCoroutine(dialog, fragment, theme, null).invoke(this, null) }
    }
}

/** Redraws a changed item in place, without the cross-fade. */
typealias NoChangeAnimator = CategoryItemAnimator
