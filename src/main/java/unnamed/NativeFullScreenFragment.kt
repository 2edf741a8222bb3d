/*
 * Full-screen onboarding fragment that shows a preloaded native ad. onCreate logs a launch event
 * once, guarded by a stored flag, plus a first-open event when the premium checker reports a first
 * open. setupViews attaches the preloaded ad holder to the layout, then collects a native-ad load
 * flow in the fragment's lifecycle scope and binds each emitted item. Because the next button is
 * looked up inside the ad container, it is wired both right away and again once the ad reports
 * shown. onResume turns off app-open resume ads and hides system bars.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.FragmentNativeFulScreenBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

class NativeFullScreenFragment : BaseBindingFragment<FragmentNativeFulScreenBinding>() {
    private val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireContext().getSettingsDataStore()
    }
    private val remoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PremiumChecker.requirePremiumChecker()
    }
    /**
     * Every use goes through a null-safe call, so a missing preloaded ad silently skips binding.
     */
    private val nativeAd by lazy {
        NativeAdLoader.requirePreloadedNativeAd()
    }
    private var adShown = false

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentNativeFulScreenBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings.apply {
            // The flag is saved in the settings store, so these events fire only on the first
            // creation, not on recreation.
            if (!nativeFullLaunchLogged) {
                nativeFullLaunchLogged = true
                Analytics.logEvent("launch_native_full_screen")
                if (remoteConfig.isFirstOpen()) {
                    Analytics.logEvent("ufo_native_full_screen")
                }
            }
        }
    }

    override fun setupViews(view: View) {
        nativeAd?.flNativeAd = binding.container
        nativeAd?.shimmerContainerNative =
            binding.shimmerNativeAdBinding.shimmerContainerNative
        nativeAd?.tag = "NATIVE_FULL_1"

        // The ad layout supplies btnNext, so wiring the button again here reaches a button that
        // may have been absent earlier.
        nativeAd?.setOnShownListener {
            adShown = true
            setupNextButton()
        }
        val nativeAdPreloader = FlowCalls.onEachItem(
            NativeAdLoader.loadNativeAd(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                AdConfigProvider.instance.adSettings().nativeFullPrimary(),
                R.layout.layout_native_full_screen_onb,
                AdConfigProvider.instance.adSettings().nativeFullSecondary()
            )
        ) {
            nativeAd?.bindAd(it)
        }
        // Collection ends with the fragment's lifecycle scope, so loading stops when the fragment
        // goes away.
        FlowCalls.launchWithin(nativeAdPreloader, LifecycleScopes.scopeOf(this))
        setupNextButton()
    }

    override fun onResume() {
        super.onResume()
        // This stays disabled while the fragment shows, so an app-open ad does not appear over it
        // on resume.
        AppOpenManager.getInstance().appResumeEnabled = false
        activity?.window?.let { ActivityUtils.hideSystemBars(it) }
    }

    private fun setupNextButton() {
        // Any failure, such as btnNext not yet being in the container, is discarded.
        runCatching {
            binding.container.findViewById<View>(R.id.btnNext)?.setOnClickListener(OnClickDispatcher(this, 3))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
