package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/** A call theme type offered on the welcome screens. The selection is kept on the shared item. */
data class WelcomeItem(@StringRes val title: Int, @DrawableRes val thumb: Int, var selected: Boolean = false)

/** The types the welcome screens offer. */
object WelcomeItems {

    @JvmField
    val items: List<WelcomeItem> = listOf(
        WelcomeItem(R.string.welcome_type_neon, R.drawable.img_welcome_neon),
        WelcomeItem(R.string.welcome_type_love, R.drawable.img_welcome_love),
        WelcomeItem(R.string.welcome_type_anime, R.drawable.img_welcome_anime),
        WelcomeItem(R.string.welcome_type_nature, R.drawable.img_welcome_nature),
    )
}
