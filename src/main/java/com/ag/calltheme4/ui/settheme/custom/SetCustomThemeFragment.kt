/*
 * Shows a call-screen preview of a custom theme and lets the user apply it, preview it or go back.
 * onViewReady logs a launch event once per tracker flag and connects the native ad manager to its
 * container and shimmer. It also starts loading a reward ad and draws the theme's background,
 * avatar and call icons with Glide. The companion functions take the fragment, read its
 * themeConfigArg and do nothing when it is null. skipNextResume lets a caller suppress one ad
 * refresh in onResume.
 */
package com.ag.calltheme4.ui.settheme.custom

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.DialogLoadingBinding
import com.ag.calltheme4.databinding.FragmentSetCustomThemeBinding
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.ActivityLaunchTracker
import unnamed.AdEmpty
import unnamed.AdLoaded
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.BaseDialog
import unnamed.LambdaFunction
import unnamed.LazyFactory
import unnamed.LoadingDialog
import unnamed.NativeAdManager
import unnamed.PremiumChecker
import unnamed.RewardAdUtils
import unnamed.SetCustomThemeClickListener
import unnamed.ThemeApplyCallback
import unnamed.ThemeRepository
import unnamed.WatchAdDialog
import unnamed.gone
import kotlin.LazyThreadSafetyMode

class SetCustomThemeFragment : BaseBindingFragment<FragmentSetCustomThemeBinding>() {

    /**
     * When true, the next onResume resets it and returns before the native ad refresh, so exactly
     * one resume is skipped per set.
     */
    var skipNextResume = false

    private val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 13))
    /**
     * The typed getters below cast the lazy value on every access, so a wrong type fails with
     * ClassCastException at first use rather than when the fragment is built.
     */
    private val themeRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 14))
    private val launchTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 15))
    private val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 16))
    private val themeConfigLazy = lazy(LambdaFunction(this, 5))
    private val nativeAdLazy = lazy(LambdaFunction(this, 1))

    private val themeRepository: ThemeRepository
        get() = themeRepositoryLazy.value as ThemeRepository
    private val launchTracker: ActivityLaunchTracker
        get() = launchTrackerLazy.value as ActivityLaunchTracker
    private val prefs: PremiumChecker
        get() = prefsLazy.value as PremiumChecker
    /**
     * Nullable, and each use in this file checks for null and skips its work when it is null.
     */
    val themeConfigArg: ThemeConfig?
        get() = themeConfigLazy.value as ThemeConfig?

    val nativeAd: NativeAdManager?
        get() = nativeAdLazy.value as NativeAdManager?

    companion object {
        const val initialValue = 0

        // Shows a loading dialog while the custom theme is applied
        @JvmStatic
        fun applyTheme(fragment: SetCustomThemeFragment) {
            val themeConfig = fragment.themeConfigArg
            if (themeConfig != null) {
                val loadingDialog: BaseDialog<DialogLoadingBinding> = LoadingDialog()
                loadingDialog.showDialog(fragment.childFragmentManager)
                // The fragment, config and dialog shown above all go into ThemeApplyCallback, so
                // the code that receives the apply result can reach the open dialog.
                fragment.themeRepository.applyCustomTheme(
                    themeConfig,
                    ThemeApplyCallback(fragment, themeConfig, loadingDialog, 5)
                )
            }
        }

        @JvmStatic
        fun navigateToSave(fragment: SetCustomThemeFragment) {
            val themeConfig = fragment.themeConfigArg
            if (themeConfig != null) {
                // runCatching drops any exception from navigate, for example when the current
                // destination has no such action, so a failed navigation neither crashes nor shows
                // anything.
                runCatching {
                    fragment.findNavController().navigate(
                        R.id.action_setCustomThemeFragment_to_saveFragment,
                        bundleOf("themeConfig" to themeConfig),
                        null
                    )
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSetCustomThemeBinding.inflate(inflater)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun onViewReady(view: View) {
        // The flag is set right after the first log, so later view creations skip both events; the
        // ufo event also needs prefs.isEnabled() to be true.
        if (!launchTracker.isLaunchLogged) {
            Analytics.logEvent("launch_set_custom_theme")
            launchTracker.isLaunchLogged = true
            if (prefs.isEnabled()) {
                Analytics.logEvent("ufo_set_custom_theme")
            }
        }

        BaseBindingFragment.applyAppbarInsets(this, binding.ctlAppbar)

        nativeAd?.attachContainer(binding.flNativeAd)
        nativeAd?.attachShimmer(binding.shimmerAd.shimmerContent)
        // If the manager already holds an ad it is shown at once as AdLoaded, otherwise the slot
        // shows AdEmpty; with no manager both calls do nothing.
        val currentAd =
            nativeAd?.currentAd
        currentAd?.let {
            nativeAd?.showState(AdLoaded(it))
        } ?: nativeAd?.showState(AdEmpty)

        // activity is null once the fragment is detached, and then the reward ad is not loaded.
        activity?.let { RewardAdUtils.loadRewardAd(it) }

        // Both call icons are hidden in this preview even though Glide still loads images into
        // them below.
        binding.imgCallAccept.gone()
        binding.imgCallEnd.gone()
        binding.btnApply.setOnClickListener(SetCustomThemeClickListener(this, 0))
        binding.btnBack.setOnClickListener(SetCustomThemeClickListener(this, 1))
        binding.btnPreview.setOnClickListener(SetCustomThemeClickListener(this, 2))

        // Each of the four loads uses DiskCacheStrategy.ALL, which keeps both the source image and
        // the resized result in Glide's disk cache.
        themeConfigArg?.let {
            Glide.with(requireContext())
                .load(it.background)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgCallBackground)

            Glide.with(requireContext())
                .load(it.avatar)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.civAvatar)

            Glide.with(requireContext())
                .load(it.declineIcon)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgCallEnd)

            Glide.with(requireContext())
                .load(it.acceptIcon)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgCallAccept)
        }

    }

    fun showWatchDialog() {
        val dialog = WatchAdDialog()
        // onWatch is set before show, so the callback is in place before the user can tap; the tag
        // is the dialog class's canonical name.
        dialog.onWatch = LambdaFunction(this, 4)
        dialog.show(childFragmentManager, WatchAdDialog::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        // Runs on every resume that was not marked to be skipped, including the first one after
        // onViewReady.
        nativeAd?.refresh(true)
    }

}
