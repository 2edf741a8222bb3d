/*
 * Runs the second language screen. On creation it logs its own launch events. In loadAds it
 * attaches a native ad holder to the layout and applies every state from a flow of native ad
 * entries, collected in the lifecycle scope. Unlike the first screen, it configures no loader and
 * routes to no other screen. The holder's store is cleared on destroy.
 */
package com.ag.calltheme4.ui.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AdFeatureKey
import unnamed.AdServiceHolder
import unnamed.Analytics
import unnamed.Callback
import unnamed.NativeAdFeatureKey
import unnamed.NativeAdHolder
import unnamed.NativeAdLoader

class Lfo2Activity : LanguageActivity() {

    val nativeAdHolder = lazy { NativeAdHolder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("launch_language_dup")
        if (viewModel.value.isUfo()) {
            Analytics.logEvent("ufo_language_dup")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdHolder.value.store.items.clear()
    }

    override fun loadAds() {
        nativeAdHolder.value.attachAdContainer(binding().flNativeAd)
        nativeAdHolder.value.attachShimmer(binding().shimmerAd.shimmerContent)
        nativeAdHolder.value.setCallback(Callback(4))
        nativeAdHolder.value.tag = "native_language_2"

        val config = AdServiceHolder.config

        // The style argument is true only when both AdFeatureKey and NativeAdFeatureKey are
        // enabled.
        NativeAdLoader.entries(
            id2 = "YOUR_AD_UNIT_ID_1",
            adUnit3 = "YOUR_AD_UNIT_ID_2",
            style = config.featureFlags().let { it.isEnabled(AdFeatureKey) && it.isEnabled(NativeAdFeatureKey) },
            selectedLayout = R.layout.layout_native_common,
            adLayout = config.featureFlags().nativeLanguage2HighEnabled(),
        ).onEach { state -> nativeAdHolder.value.setState(state) }
            .launchIn(lifecycleScope)
    }
}
