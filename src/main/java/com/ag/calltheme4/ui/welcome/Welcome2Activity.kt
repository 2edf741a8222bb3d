/*
 * Runs the second welcome screen and logs the same pair of events as the first screen, but with _2
 * names. Its ad setup has no direct NativeAdLoader.load call. It only builds the createFlow flow,
 * passes each item to NativeAdCollector2 and collects it in lifecycleScope until the activity is
 * destroyed.
 */
package com.ag.calltheme4.ui.welcome

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AdServiceHolder
import unnamed.Analytics
import unnamed.MultiTaskFunction
import unnamed.NativeAdCollector2
import unnamed.NativeAdLoader
import unnamed.PermissionFlow

class Welcome2Activity : WelcomeActivity() {

    companion object {
        const val defaultIndex = 0
    }

    val nativeAdController: PermissionFlow by lazy(MultiTaskFunction(this, 19) as () -> PermissionFlow)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Analytics.logEvent("launch_welcome_2")
        if (settings().isUfoEnabled()) {
            Analytics.logEvent("ufo_welcome_2")
        }
    }

    override fun loadNativeAds() {
        // Container and shimmer view are set before the flow is built and collected, so they are
        // in place before any item is handled.
        nativeAdController.setContainer(binding.nativeAdContainer)
        nativeAdController.setShimmer(binding.shimmerAd.shimmerContent)
        AdServiceHolder.instance.apply {
            NativeAdLoader.createFlow(
                bigIdNative = "ca-app-pub-0000000000000000/0000000003",
                smallIdNative = "ca-app-pub-0000000000000000/0000000004",
                isEnableNativeRemoteConfig = adSettings().nativeAdPrimary2(),
                mediaLayoutId = R.layout.layout_native_common,
                isShowRemoteConfig = adSettings().nativeAdSecondary2()
            ).onEach(NativeAdCollector2(this@Welcome2Activity, null))
                .launchIn(lifecycleScope)
        }
    }
}
