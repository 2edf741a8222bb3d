/*
 * Builds the settings screen. It logs a launch event once per tracker flag and fills the native ad
 * slot from a cached or freshly loaded ad, with fallbacks. It sets the flash and vibrate switches
 * from stored prefs and shows the rate row only while the app is not rated. It attaches a
 * SettingsClickListener to eight rows, each by its own index.
 */
package com.ag.calltheme4.ui.settings

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentSettingsBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.AdConfigProvider
import unnamed.AdEmpty
import unnamed.AdLoaded
import unnamed.AdLoaderRegistry
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.LazyFactory
import unnamed.MultiTaskFunction
import unnamed.NativeAdLoader
import unnamed.NativeAdManager
import unnamed.NativeCacheKey
import unnamed.PremiumChecker
import unnamed.SettingsClickListener
import unnamed.SettingsTracker
import kotlin.LazyThreadSafetyMode

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>() {

    private val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 17))

    private val settingsTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFactory(this, 18))

    private val nativeAdLazy = lazy(MultiTaskFunction(this, 16) as () -> Any?)

    private val settingsTracker: SettingsTracker
        get() = settingsTrackerLazy.value as SettingsTracker

    private val nativeAd: NativeAdManager?
        get() = nativeAdLazy.value as NativeAdManager?

    companion object {
        const val initialValue = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentSettingsBinding.inflate(inflater)
    }


    override fun onViewReady(view: View) {
        // The same log-once pattern as the other screens: the flag is set after the first log, and
        // the ufo event also needs prefs.isEnabled().
        if (!settingsTracker.isLaunchLogged) {
            Analytics.logEvent("launch_settings")
            settingsTracker.isLaunchLogged = true
            if (getPrefs().isEnabled()) {
                Analytics.logEvent("ufo_settings")
            }
        }
        val nativeAdController = this.nativeAd
        nativeAdController?.attachContainer(binding.flNativeAd)
        nativeAdController?.attachShimmer(binding.shimmerAd.shimmerContent)
            // When the ad config is enabled, the ad is looked up in the registry cache under the
            // NativeAdLoader.ids and common layout key, and a cache miss gives null. Otherwise
            // load is called with the layout and both unit ids.
            val adItem =
                if (AdConfigProvider.config().isEnabled()) {
                    AdLoaderRegistry.get()
                        .cache[NativeCacheKey(NativeAdLoader.ids, R.layout.layout_native_common)]
                        ?.toAdItem()
                } else {
                    AdLoaderRegistry.get()
                        .load(
                            layoutRes = R.layout.layout_native_common,
                            admobId = "ca-app-pub-0000000000000000/0000000001",
                            ncId = "ca-app-pub-0000000000000000/0000000002"
                        )
                }
        // Fallback order: adItem, then the manager's currentAd, then AdEmpty. For example, a null
        // adItem with an ad already held shows AdLoaded(currentAd). With no manager every call
        // yields null and nothing is shown.
        adItem?.let { nativeAd?.showState(AdLoaded(it)) }
            ?: nativeAd?.currentAd?.let { currentAd ->
                nativeAd?.showState(AdLoaded(currentAd))
            }
            ?: nativeAd?.showState(AdEmpty)

        // The switches are set from stored values each time the view is created, so they match
        // prefs after returning to this screen.
        binding.switchFlash.isChecked = getPrefs().isFlashEnabled()

        binding.switchVibrate.isChecked = getPrefs().isVibrateOn()

        binding.llRate.isVisible = !getPrefs().isRated


        // Each row gets its own index, 0 to 7, and the listener chooses its action from that
        // index.
        binding.llPolicy.setOnClickListener(SettingsClickListener(this, 0))

        binding.llFlash.setOnClickListener(SettingsClickListener(this, 1))

        binding.llVibrate.setOnClickListener(SettingsClickListener(this, 2))

        binding.llShare.setOnClickListener(SettingsClickListener(this, 3))

        binding.llFeedback.setOnClickListener(SettingsClickListener(this, 4))

        binding.llRate.setOnClickListener(SettingsClickListener(this, 5))

        binding.llLanguage.setOnClickListener(SettingsClickListener(this, 6))

        binding.btnTermOfService.setOnClickListener(SettingsClickListener(this, 7))

    }

    /**
     * Public accessor; each call returns the same lazily created instance, so calling it
     * repeatedly in onViewReady resolves it only once.
     */
    fun getPrefs(): PremiumChecker {
        return prefsLazy.value as PremiumChecker
    }

}
