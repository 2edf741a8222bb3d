/*
 * Handles SetThemeFragment button clicks by buttonType. Type 0 shows the watch dialog when
 * PermissionUtils allows applying a theme. Otherwise it sets skipResume, deactivates the native ad
 * manager and shows a PermissionDialog whose dismiss runs SetThemeFragmentTask with code 2. Type 1
 * navigates up, type 2 opens the preview, and any other value logs an edit event and opens the
 * editor.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.settheme.SetThemeFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

class ThemeFragmentClickListener(
    private val owner: SetThemeFragment,
    private val buttonType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (buttonType) {
            0 -> {
                if (PermissionUtils.canApplyTheme(owner.requireContext())) {
                    owner.showWatchDialog()
                } else {
                    owner.apply {
                        skipResume = true
                        nativeAdManager?.setActive(false)
                        PermissionDialog().apply {
                            onDismissCallback = SetThemeFragmentTask(owner, 2)
                        }.show(
                            childFragmentManager
                        )
                    }
                }
            }

            1 -> {
                NavHostFragment.findNavController(owner).navigateUp()
            }

            2 -> {
                owner.apply {
                    selectedTheme?.let {
                        // Both navigations do nothing when no theme is selected, pass the selected
                        // theme as themeConfig, and let runCatching discard any exception thrown
                        // by navigate.
                        runCatching {
                            NavHostFragment.findNavController(owner).navigate(R.id.action_setThemeFragment_to_previewFragment, ItemHelper.bundleOf(Pair("themeConfig", it)), null)
                        }
                    }
                }
            }

            else -> {
                owner.apply {
                    selectedTheme?.let {
                        runCatching {
                            // The event name is built from the theme's id. The editor also
                            // receives arg_from_theme set to true, which the preview route does
                            // not get.
                            Analytics.logEvent("edit_${it.id}")
                            NavHostFragment.findNavController(owner).navigate(R.id.action_setThemeFragment_to_editFragment, ItemHelper.bundleOf(Pair("themeConfig", it), Pair("arg_from_theme", true)), null)
                        }
                    }
                }
            }
        }
    }
}
