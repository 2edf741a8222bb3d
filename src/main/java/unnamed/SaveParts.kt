package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.save.SaveFragment
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/** The save screen's buttons: 0 home (back to the themes tab), 1 back (to the set-theme screen). */
class SaveClickListener(private val fragment: SaveFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = leave(fragment, kind == 0)

    companion object {
        /** Leaves the save screen, after the rating dialog when it is due. */
        fun leave(fragment: SaveFragment, home: Boolean) = fragment.runAfterRatingPrompt {
            val navController = NavHostFragment.findNavController(fragment)
            if (home) navController.popBackStack(R.id.themeFragment, false) else navController.navigateUp()
        }
    }
}

/**
 * The save screen's lazy parts, by kind: 0 its native ad (none outside the app's screens), 1 the
 * applied theme from the arguments.
 */
class SaveFragmentInitializer(private val fragment: SaveFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment.activity as? BaseActivity<*>)?.let {
            NativeAdLoader.loadNativeAd(
                it, "YOUR_SAVE_NATIVE_AD_UNIT_ID", AdConfigProvider.instance.getConfig().isSetThemeNativeEnabled(),
                R.layout.layout_native_set_theme, null, false, fragment, null, 248
            )
        }
        else -> fragment.arguments?.parcelableCompat(RequestKey.THEME_CONFIG, ThemeConfig::class.java)
    }
}

/** Kind 1: runs [action] once the rating dialog is done with. */
class FinishCallback(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
