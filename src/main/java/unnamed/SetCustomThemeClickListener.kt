/*
 * Handles clicks on the custom theme screen, with mode choosing the action: 0 opens the watch
 * dialog once all permissions are granted and asks for them otherwise, 1 goes back, and any other
 * value opens the preview.
 */
package unnamed

import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.settheme.custom.SetCustomThemeFragment
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

class SetCustomThemeClickListener(
    val fragment: SetCustomThemeFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // All four must hold: the required permissions, manage-storage access only when
                // needsManageStorage says it applies, overlay permission and the right to write
                // system settings.
                if (PermissionUtils.hasPermissions(fragment.hostContext(), PermissionUtils.requiredPermissions()) && 
                    (!PermissionUtils.needsManageStorage() || PermissionUtils.hasManageStorage(fragment.hostContext())) &&
                    PermissionUtils.hasOverlayPermission(fragment.hostContext()) &&
                    Settings.System.canWrite(fragment.hostContext())
                ) {
                    fragment.showWatchDialog()
                } else {
                    // Sets the fragment's skip flag and deactivates the native ad, if any, before
                    // the permission dialog covers the screen.
                    fragment.skipNextResume = true
                    fragment.nativeAd?.setActive(false)

                    val dialog = PermissionDialog()
                    dialog.onDismissCallback = SetCustomThemeCallback(fragment, 2)
                    dialog.show(fragment.getChildFragmentManager())
                }
            }

            1 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            else -> {
                // With no theme config argument the click does nothing.
                val config = fragment.themeConfigArg
                if (config != null) {
                    // Any exception from navigate is swallowed, so a failed navigation leaves the
                    // user on this screen.
                    runCatching {
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_setCustomThemeFragment_to_previewFragment,
                            ItemHelper.bundleOf(
                                kotlin.Pair("themeConfig", config)
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
