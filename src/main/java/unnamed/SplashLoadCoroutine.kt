/*
 * Runs the splash screen's startup inside a coroutine scope, starting with two startup tasks
 * awaited together. AdConfig flags then decide which app-open ads are set up. They also choose the
 * splash interstitial path: the reward loader's INTER_HF path, a provider-chosen loader,
 * AdModule's own loader, or a task with no interstitial. Native ads are preloaded by user segment
 * unless the activity was opened for uninstall. When ads are off or the activity is not ready,
 * only SplashNoAdsTask is launched. The update prompt is configured last in every case.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.ActivitySplashBinding
import com.ag.calltheme4.ui.splash.SplashActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * awaitAll suspends until both tasks finish. If either fails, the failure is rethrown here and
 * nothing below runs.
 */
internal suspend fun CoroutineScope.loadSplash(activity: SplashActivity) {
    // Both startup tasks run in parallel and must finish before ads are set up
    awaitAll(
        async(block = SplashStartupTask(activity, null)),
        async(block = SplashPreloadTask(activity, null)),
    )

    val adConfig = AdConfig.Companion
    val remoteConfig = adConfig.current()
    val adsEnabledKey = AdsEnabled
    // The resume manager is registered only when both its flag and AdsEnabled hold; otherwise its
    // resumeAd is cleared.
    if (remoteConfig.isEnabled(OpenResumeEnabled) && remoteConfig.isEnabled(adsEnabledKey)) {
        // The manager is marked initialized and given the application before it is registered for
        // activity callbacks and process lifecycle events.
        val appOpenManager = AppOpenManager.getInstance()
        val application = activity.application
        appOpenManager.initialized = true
        appOpenManager.skipNextResume = false
        appOpenManager.application = application
        application.registerActivityLifecycleCallbacks(appOpenManager)
        ProcessLifecycleHolder.instance.lifecycle.addObserver(appOpenManager)
        appOpenManager.resumeAdUnitId = "YOUR_APP_OPEN_RESUME_AD_UNIT_ID"
    } else {
        // With resume ads off, this clears any resume ad the shared instance already holds.
        AppOpenManager.getInstance().resumeAd =
            null
    }
    val remoteConfig2 = adConfig.current()
    // This check is separate from the resume check, so either ad, both or neither may be set up.
    if (remoteConfig2.isEnabled(OpenSplashEnabled) && remoteConfig2.isEnabled(adsEnabledKey)) {
        AppOpenManager.getInstance().splashAdUnitId = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
    }
    // adFlag is reset on every run, before any ad load starts.
    ThemeSession.adFlag.update(false)
    // Every ad load, the banner and the native preloads below need both AdsEnabled and a ready
    // activity. If either check fails, only SplashNoAdsTask runs.
    if (adConfig.current().isEnabled(adsEnabledKey) && ActivityUtils.isReady(activity)) {
        val remoteConfig3 = adConfig.current()
        if (remoteConfig3.isEnabled(InterHfEnabled) && remoteConfig3.isEnabled(adsEnabledKey)) {
            // Any earlier splash job is cancelled first, so this activity keeps only one running
            // SplashInterHfTask.
            activity.splashJob?.cancel(null)
            activity.splashJob = activity.lifecycleScope.launch(block = SplashInterHfTask(activity, null))
            // adType is set before the load starts, so callbacks fired by the load see INTER_HF.
            activity.adType = SplashAdType.INTER_HF
            EventLogger.log("splash_interhf_load")
            val rewardAdLoader = RewardAdLoader.getInstance()
            val interCallback = SplashInterCallback(activity, 0)
            rewardAdLoader.loadSplash(
                activity,
                activity.timeoutMs,
                activity.delayMs,
                interCallback,
            )
        } else {
            val remoteConfig4 = adConfig.current()
            if (remoteConfig4.isEnabled(SplashInterEnabled) && remoteConfig4.isEnabled(adsEnabledKey)) {

                val remoteConfig5 = adConfig.current()
                // When SplashInterByProvider is on, AdModule's configured provider picks the ad
                // network. Otherwise AdModule loads the splash itself with callback mode 2.
                if (remoteConfig5.isEnabled(SplashInterByProvider) && remoteConfig5.isEnabled(adsEnabledKey)) {
                    val instance = AdModule.getInstance()

                    val callback = SplashAdCallback(activity, 0)
                    val provider = instance.config.provider
                    val timeoutMs = activity.timeoutMs
                    val delayMs = activity.delayMs
                    // 0 loads through the AdMob loader, 1 through AppLovin
                    if (provider == 0) {
                        val rewardAdLoader = RewardAdLoader.getInstance()

                        // On the AdMob path the callback is wrapped in SplashLoadCallback,
                        // together with the loader and the timings.
                        val loadCallback = SplashLoadCallback(
                            rewardAdLoader,
                            activity,
                            timeoutMs,
                            delayMs,
                            callback
                        )
                        rewardAdLoader.loadSplash(
                            activity,
                            timeoutMs,
                            delayMs,
                            loadCallback
                        )
                    } else if (provider == 1) {
                        // A provider value other than 0 or 1 starts no load here.
                        AppLovinSdkProvider.getInstance().loadSplash(
                            activity,
                            timeoutMs,
                            delayMs,
                            AdCallbackAdapter(callback, 1)
                        )
                    }
                } else {
                    val instance = AdModule.getInstance()
                    val callback = SplashAdCallback(activity, 2)
                    instance.loadSplash(activity, activity.timeoutMs, activity.delayMs, callback)
                }
            } else {

                // With no splash interstitial enabled, SplashNoInterTask runs instead of any ad
                // load.
                activity.lifecycleScope.launch(block = SplashNoInterTask(activity, null))
            }
        }

        val banner = (activity.requireBinding() as ActivitySplashBinding).bannerContainer

        val remoteConfig6 = adConfig.current()
        // The controller still attaches and loads whatever the flag says.
        banner.setVisibility(
            if (remoteConfig6.isEnabled(SplashBannerEnabled) && remoteConfig6.isEnabled(adsEnabledKey)) View.VISIBLE else View.GONE
        )
        val bannerController = activity.bannerController.value

        val bannerContainer = (activity.requireBinding() as ActivitySplashBinding).bannerContainer
        // The container is attached before load() is called.
        bannerController.attach(bannerContainer)


        activity.bannerController.value.load()

        // Native preloads are skipped when the activity was launched with KEY_OPEN_UNINSTALL set
        // to true. A missing extra counts as false.
        if (!activity.intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)) {
            // An unknown segment gets the same single-native preload as a segment in
            // PrimaryNativeGroups. A known segment in neither group list preloads nothing.
            if (!activity.userSegment().isKnown()) {
                NativeAds.preloadNative(
                    activity,
                    "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                    "YOUR_NATIVE_SPLASH_HIGH_AD_UNIT_ID",
                    R.layout.layout_native_common,
                    adConfig.current().nativeReloadTime(),
                    adConfig.current().nativeHighReloadTime(),
                    32,
                )
            } else if (NativeConfig.Companion
                    .config()
                    .getList(PrimaryNativeGroups)
                    .contains(activity.userSegment().value())
            ) {
                NativeAds.preloadNative(
                    activity,
                    "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                    "YOUR_NATIVE_SPLASH_HIGH_AD_UNIT_ID",
                    R.layout.layout_native_common,
                    adConfig.current().nativeReloadTime(),
                    adConfig.current().nativeHighReloadTime(),
                    32,
                )
            } else if (NativeConfig.Companion
                    .config()
                    .getList(SecondaryNativeGroups)
                    .contains(activity.userSegment().value())
            ) {
                // Secondary-group segments preload a group of natives: 4 when ExtraNativeEnabled
                // is on, otherwise 3.
                val nativeCount =
                    if (adConfig.current().isEnabled(ExtraNativeEnabled)) 4 else 3

                // With native preload off, NativeAds loads the group. With it on, NativeAdManager
                // preloads nativeCount ads for NativeAds.nativeIds instead.
                if (!adConfig.current().isNativePreloadEnabled()) {
                    NativeAds.preloadNativeGroup(
                        activity,
                        "YOUR_NATIVE_GROUP_AD_UNIT_ID",
                        "YOUR_NATIVE_GROUP_HIGH_AD_UNIT_ID",
                        R.layout.layout_native_common,
                        adConfig.current().groupNativeReloadTime(),
                        adConfig.current().groupNativeHighReloadTime(),
                        nativeCount
                    )
                } else {
                    val nativeIds = NativeAds.nativeIds
                    if (adConfig.current().isNativePreloadEnabled()) {
                        val nativeAdManager = NativeAdManager.Companion
                        // Only preload when no ad for this layout and id list is ready yet
                        if (!nativeAdManager.getInstance().hasAd(R.layout.layout_native_common, nativeIds)) {
                            nativeAdManager.getInstance()
                                .preload(activity, nativeIds, R.layout.layout_native_common, nativeCount)
                        }
                    }
                }


            }
        }
    } else {

        activity.lifecycleScope.launch(block = SplashNoAdsTask(activity, null))
    }
    // The update prompt is set up whichever ad branch ran, including when ads are off.
    val updateHelper = CompanionHelpers.updateHelper(activity)
    val remoteConfigValue = adConfig.current().getString(UpdateAppStyle)
    val timesConfig = adConfig.current()
    val defaultTimes = UpdateAppTimes.defaultValue
    // Falls back to the key's default when the stored value cannot be read
    val updateTimes = runCatching {
        timesConfig.prefs().getLong(UpdateAppTimes.name, defaultTimes)
    }.getOrDefault(defaultTimes).toInt()
    updateHelper.style = remoteConfigValue
    updateHelper.showTimes = updateTimes
    // isShown is reset, so the prompt counts as not yet shown for this launch.
    updateHelper.isShown = false
}
