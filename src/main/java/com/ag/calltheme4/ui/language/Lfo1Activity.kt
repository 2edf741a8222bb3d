/*
 * Drives the first language screen: on creation it logs launch events, with an extra event when
 * the view model's isUfo returns true. Its loadAds override configures the native ad loader, wires
 * a lazily built holder to the layout's ad container and shimmer, and feeds the holder every state
 * from a flow of native ad entries. It then routes to a full-screen or regular screen. The
 * holder's store is emptied on destroy.
 */
package com.ag.calltheme4.ui.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AdServiceHolder
import unnamed.Analytics
import unnamed.Callback
import unnamed.LanguageFeatureKey
import unnamed.NativeAdHolder
import unnamed.NativeAdLoader
import unnamed.ScreenRouter
import unnamed.UfoConfigHolder
import unnamed.UfoRegionKey

class Lfo1Activity : LanguageActivity() {

    /**
     * Built on first access of value, so onDestroy creates it if loadAds never ran.
     */
    val nativeAdHolder = lazy { NativeAdHolder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("launch_language")
        if (viewModel.value.isUfo()) {
            Analytics.logEvent("ufo_language")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdHolder.value.store.items.clear()
    }

    override fun loadAds() {
        val config = AdServiceHolder.config
        // The loader is configured before the holder is attached and before the entries flow is
        // collected; feature flags choose style and size.
        NativeAdLoader.configure(
            ctx = this,
            id1 = "YOUR_AD_UNIT_ID_1",
            adUnit4 = "YOUR_AD_UNIT_ID_2",
            selectedLayout = R.layout.layout_native_common,
            style = config.featureFlags().nativeLanguage2Enabled(),
            size = config.featureFlags().nativeLanguage2HighEnabled(),
            maxLoad = 32,
        )
        nativeAdHolder.value.attachAdContainer(binding().flNativeAd)
        nativeAdHolder.value.attachShimmer(binding().shimmerAd.shimmerContent)
        nativeAdHolder.value.setCallback(Callback(3))
        nativeAdHolder.value.tag = "native_language_1"

        // Each emitted state replaces the holder's current one, and collection stops when the
        // lifecycle scope is cancelled.
        NativeAdLoader.entries(
            id2 = "YOUR_AD_UNIT_ID_3",
            adUnit3 = "YOUR_AD_UNIT_ID_4",
            style = config.featureFlags().nativeLanguage2Enabled(),
            selectedLayout = R.layout.layout_native_common,
            adLayout = config.featureFlags().nativeLanguage2AltEnabled(),
        ).onEach { state -> nativeAdHolder.value.setState(state) }
            .launchIn(lifecycleScope)

        // The flag only changes the number passed to the router, 4 when enabled and 3 otherwise.
        val fullScreenAdType =
            if (config.featureFlags().isEnabled(LanguageFeatureKey)) {
                4
            } else {
                3
            }
        // These users are only routed when their region is listed in the config
        if (viewModel.value.isPremium()) {
            if (UfoConfigHolder.config.featureFlags().regionsFor(UfoRegionKey).contains(viewModel.value.country())) {
                if (config.featureFlags().isFullScreenEnabled()) {
                    ScreenRouter.showFullScreen(this, fullScreenAdType)
                } else {
                    ScreenRouter.showScreen(this, fullScreenAdType)
                }
            }
        } else {
            // Other users are routed without a region check; in both branches the full-screen flag
            // picks the router call.
            if (config.featureFlags().isFullScreenEnabled()) {
                ScreenRouter.showFullScreen(this, fullScreenAdType)
            } else {
                ScreenRouter.showScreen(this, fullScreenAdType)
            }
        }
    }
}
