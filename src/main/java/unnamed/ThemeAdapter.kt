/*
 * Binds each stored theme of the shared view model to a card with its four images and its name,
 * plus apply and delete buttons. Both buttons pass the card's theme to the view model, which
 * writes through its repository. The list is read straight from the LiveData's current value.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ag.calltheme4.databinding.ItemMyThemeBinding
import com.bumptech.glide.Glide
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * My Themes' grid: the stored themes of the shared [ThemeViewModel], the current one marked as
 * applied. Each other theme can be applied, and each but the default one deleted.
 */
class ThemeAdapter : RecyclerView.Adapter<ThemeAdapter.Holder>() {

    /**
     * Built on first use through Koin; the module registers ThemeViewModel as a single, so this
     * adapter shares its state with other injectors.
     */
    private val viewModel by lazy { ComponentRepo().themeViewModel() }

    /**
     * Read again on every call, so the count and each bind use whatever list the LiveData holds at
     * that moment; a null value counts as empty.
     */
    private val themes get() = viewModel.themeLiveData.value.orEmpty()

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMyThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val theme = themes[position]
        // Checked on every bind, so a card shows a new current theme only once it is rebound.
        val isCurrent = theme.id == viewModel.repository.currentThemeId()
        with(holder.binding) {
            Glide.with(root).loadThemeImages(
                theme.background to backgroundImage, theme.avatar to avatar, theme.acceptIcon to acceptImage, theme.declineIcon to endImage
            )
            nameText.text = theme.themeName
            applyButton.isEnabled = !isCurrent
            applyButton.setText(if (isCurrent) R.string.applied else R.string.apply)
            applyButton.setOnClickListener { viewModel.applyTheme(theme) }
            // Only the theme whose id equals the default id hides its delete button.
            deleteButton.isVisible = theme.id != ThemeRepository.DEFAULT_THEME_ID
            deleteButton.setOnClickListener { viewModel.deleteTheme(theme) }
        }
    }

    class Holder(val binding: ItemMyThemeBinding) : RecyclerView.ViewHolder(binding.root)
}
