package unnamed

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.ag.calltheme4.databinding.DialogLoadingBinding
import com.ag.calltheme4.ui.settheme.custom.SetCustomThemeFragment
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * The set-custom-theme screen's steps, by [kind]: 1 its native ad, 3 applies the theme, 4 the
 * user agreed to watch an ad (the rewarded ad, if one is ready, then the apply), 5 the theme it
 * shows ("themeConfig").
 */
class LambdaFunction(private val fragment: SetCustomThemeFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (fragment.activity as? BaseActivity<*>)?.let {
            NativeAdLoader.loadNativeAd(
                it, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdConfigProvider.instance.getConfig().isSetThemeNativeEnabled(),
                R.layout.layout_native_set_theme, null, false, null, null, 248
            )
        }
        3 -> SetCustomThemeFragment.applyTheme(fragment)
        4 -> {
            val activity: FragmentActivity? = fragment.activity
            if (activity != null) {
                fragment.skipNextResume = true
                fragment.nativeAd?.setActive(false)
                RewardAdUtils.showRewardAdOrContinue(activity) { LambdaFunction(fragment, 3).invoke() }
            } else {
                SetCustomThemeFragment.applyTheme(fragment)
            }
        }
        else -> fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("themeConfig", ThemeConfig::class.java)
            else it.getParcelable<ThemeConfig>("themeConfig")
        }
    }
}

/** Kind 2: back from the permission dialog, the watch dialog opens once every permission is held. */
class SetCustomThemeCallback(private val fragment: SetCustomThemeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = fragment.hostContext()
        if (PermissionUtils.hasPermissions(context, PermissionUtils.getRequiredPermissions()) &&
            PermissionUtils.hasSpecialPermission(context) &&
            (!PermissionUtils.needsExtraCheck() || PermissionUtils.hasExtraPermission(context))
        ) {
            fragment.showWatchDialog()
        }
    }
}

/** Kind 5: the custom theme was stored (or not); the loading dialog closes and, if stored, the save screen opens. */
class ThemeApplyCallback(
    private val fragment: SetCustomThemeFragment,
    private val config: ThemeConfig,
    private val loadingDialog: BaseDialog<DialogLoadingBinding>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(applied: Boolean) {
        runCatching { loadingDialog.dismissAllowingStateLoss() }
        if (applied) SetCustomThemeFragment.navigateToSave(fragment)
    }
}
