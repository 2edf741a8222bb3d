/*
 * Runs the first welcome screen. On creation it logs a launch event, and a second event when the
 * settings flag is on. When the base class asks for ads, it loads them in two steps: first a
 * direct NativeAdLoader.load call, then a flow from NativeAdLoader.createFlow whose items go to
 * NativeAdCollector1. That flow is collected in lifecycleScope, so collection stops when the
 * activity is destroyed.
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
import unnamed.NativeAdCollector1
import unnamed.NativeAdLoader
import unnamed.PermissionFlow

class Welcome1Activity : WelcomeActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created lazily, on first use inside loadNativeAds.
     */
    val nativeAdController: PermissionFlow by lazy(MultiTaskFunction(this, 18) as () -> PermissionFlow)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on every onCreate, so an activity recreated after a configuration change logs the
        // event again.
        Analytics.logEvent("launch_welcome_1")
        if (settings().isUfoEnabled()) {
            Analytics.logEvent("ufo_welcome_1")
        }
    }

    override fun loadNativeAds() {
        AdServiceHolder.instance.apply {
            NativeAdLoader.load(
                this@Welcome1Activity,
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_common,
                adSettings().nativeAdPrimary(),
                adSettings().nativeAdSecondary(),
                32
            )
            // Container and shimmer view are set after the direct load call and before the flow
            // below is built and collected.
            nativeAdController.setContainer(binding.nativeAdContainer)
            nativeAdController.setShimmer(binding.shimmerAd.shimmerContent)
            NativeAdLoader.createFlow(
                bigIdNative = "ca-app-pub-0000000000000000/0000000003",
                smallIdNative = "ca-app-pub-0000000000000000/0000000004",
                isEnableNativeRemoteConfig = adSettings().nativeAdPrimary2(),
                mediaLayoutId = R.layout.layout_native_common,
                isShowRemoteConfig = adSettings().nativeAdSecondary2()
            ).onEach(NativeAdCollector1(this@Welcome1Activity, null))
                .launchIn(lifecycleScope)
        }
    }
}
