package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ag.calltheme4.databinding.ItemSlideThemeBinding
import com.ag.calltheme4.ui.settheme.SetThemeFragment
import com.ag.model.Theme
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The set-theme pager: one page per theme, each a preview of the theme's call screen. */
class ThemePagerAdapter(private val activity: AppCompatActivity) :
    ListAdapter<Theme, SlideThemeViewHolder>(ThemeDiff) {

    /** The page of the theme the user looks at. */
    var selectedIndex = 0

    /** The page the list was first shown at. */
    var page = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideThemeViewHolder(ItemSlideThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideThemeViewHolder, position: Int) {
        val theme = getItem(position)
        with(holder.binding) {
            Glide.with(activity).loadThemeImages(
                theme.background to backgroundImage, theme.avatar to avatar, theme.acceptIcon to acceptImage, theme.declineIcon to endImage
            )
        }
    }

    private object ThemeDiff : DiffUtil.ItemCallback<Theme>() {
        override fun areItemsTheSame(oldItem: Theme, newItem: Theme) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Theme, newItem: Theme) = oldItem == newItem
    }
}

/** Makes the theme of the page that the pager settles on the screen's selected theme. */
class ThemePageChangeListener(
    private val fragment: SetThemeFragment,
    private val adapter: ThemePagerAdapter,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position !in 0 until adapter.itemCount) return
        adapter.selectedIndex = position
        fragment.selectedTheme = ThemeRepository.configOf(adapter.currentList[position])
    }
}

/** Kind 0: a touch on the swipe tutorial dismisses it and passes on to the pager below. */
class ThemeTouchListener(private val fragment: SetThemeFragment, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.isVisible = false
        return false
    }
}

/**
 * Runs while the set-theme screen exists: once the screen shows, its swipe tutorial is dismissed
 * after [TUTORIAL_MS] when no touch dismissed it before. [completion] is unused: the coroutine
 * machinery hands its own.
 */
class SetThemeLaunchBlock(
    private val fragment: SetThemeFragment,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            delay(TUTORIAL_MS)
            fragment.binding.ctlTutorial.isVisible = false
        }
    }

    companion object {
        const val TUTORIAL_MS = 3000L
    }
}

/**
 * The end of applying [theme] on the set-theme screen: the loading dialog closes and, when the
 * theme was applied, the save screen opens (kind 4).
 */
class ThemeLoadCallback(
    private val fragment: SetThemeFragment,
    private val theme: ThemeConfig,
    private val dialog: BaseDialog<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(applied: Boolean) {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        if (applied && fragment.isAdded) SetThemeFragmentTask(fragment, 0).invoke()
    }
}
