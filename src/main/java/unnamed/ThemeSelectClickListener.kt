/*
 * Handles clicks on the theme selection screen: mode 0 clears the banner ad and goes back, and any
 * other mode builds a ThemeConfig that changes one part of the stored default theme and hands it
 * to ThemeSession. The fragment's editType chooses which part changes; the others keep their
 * default values.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.customize.SelectThemeFragment
import com.ag.model.ThemeConfig

class ThemeSelectClickListener(
    val fragment: SelectThemeFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                NativeAdLoader.clearAd(fragment.binding.flBannerAd)
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            else -> {
                // The banner is cleared before the default config is read, so it is cleared even
                // when that lookup returns null and the handler stops.
                NativeAdLoader.clearAd(fragment.binding.flBannerAd)
                
                val editType = fragment.editType
                val defaultConfig = fragment.viewModel.repository.getThemeConfig("default") ?: return

                // Any exception from analytics, config building or ThemeSession.perform is
                // swallowed.
                runCatching {
                    val config = when (editType) {
                        EditType.CALL_ICON -> {
                            // With no icon selected, the event name becomes callicon_null and the
                            // default accept and decline icons are kept.
                            Analytics.logEvent("callicon_${fragment.selectedCallIcon?.id}")
                            ThemeConfig(
                                defaultConfig.background,
                                defaultConfig.avatar,
                                fragment.selectedCallIcon?.acceptIcon ?: defaultConfig.acceptIcon,
                                fragment.selectedCallIcon?.declineIcon ?: defaultConfig.declineIcon
                            )
                        }
                        EditType.BACKGROUND -> {
                            Analytics.logEvent("background_${fragment.selectedBackground?.id}")
                            // For example, with no selected background the result equals the
                            // default config in all four fields.
                            ThemeConfig(
                                fragment.selectedBackground?.background ?: defaultConfig.background,
                                defaultConfig.avatar,
                                defaultConfig.acceptIcon,
                                defaultConfig.declineIcon
                            )
                        }
                        EditType.AVATAR -> {
                            Analytics.logEvent("avatar_${fragment.selectedAvatar?.id}")
                            ThemeConfig(
                                defaultConfig.background,
                                fragment.selectedAvatar?.avatar ?: defaultConfig.avatar,
                                defaultConfig.acceptIcon,
                                defaultConfig.declineIcon
                            )
                        }
                    }
                    
                    ThemeSession.perform(fragment.hostContext(), SelectThemeCallback(fragment, config, editType, 0))
                }
            }
        }
    }
}
