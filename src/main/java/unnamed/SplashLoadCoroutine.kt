package unnamed

import com.ads.control.admob.AppOpenManager
import com.ag.calltheme4.databinding.ActivitySplashBinding
import com.ag.calltheme4.ui.splash.SplashActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

/**
 * Suspends until both startup tasks finish, then sets up ads from the current config; the update
 * settings at the end are applied on every path.
 */
internal suspend fun CoroutineScope.loadSplash(activity: SplashActivity) {
    // Both startup tasks run in parallel and must finish before ads are set up
    awaitAll(
        CoroutineLaunchers.startAsync(this, SplashStartupTask(activity, null)),
        CoroutineLaunchers.startAsync(this, SplashPreloadTask(activity, null)),
    )

    val adConfig = AdConfig.Companion
    val remoteConfig = adConfig.current()
    val defaultConfig = AdsEnabled
    // The resume manager is registered only when both its flag and AdsEnabled hold; otherwise its
    // resumeAd is cleared.
    if (remoteConfig.isEnabled(OpenResumeEnabled) && remoteConfig.isEnabled(defaultConfig)) {
        val appOpenManager = AppOpenManager.getInstance()
        val application = activity.application
        appOpenManager.initialized = true
        appOpenManager.skipNextResume = false
        appOpenManager.application = application
        // Registered with both activity callbacks and the process lifecycle so it sees app
        // foreground changes.
        application.registerActivityLifecycleCallbacks(appOpenManager)
        ProcessLifecycleHolder.instance.lifecycle.addObserver(appOpenManager)
        appOpenManager.resumeAdUnitId = "YOUR_APP_OPEN_RESUME_AD_UNIT_ID"
    } else {
        AppOpenManager.getInstance().resumeAd =
            null
    }
    val remoteConfig2 = adConfig.current()
    if (remoteConfig2.isEnabled(OpenSplashEnabled) && remoteConfig2.isEnabled(defaultConfig)) {
        AppOpenManager.getInstance().splashAdUnitId = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
    }
    // adFlag is reset before any splash ad load starts.
    ThemeSession.adFlag.update(false)
    // Without AdsEnabled or a ready activity, no splash ad loads and SplashNoAdsTask runs instead.
    if (adConfig.current().isEnabled(defaultConfig) && ActivityUtils.isReady(activity)) {
        val remoteConfig3 = adConfig.current()
        if (remoteConfig3.isEnabled(InterHfEnabled) && remoteConfig3.isEnabled(defaultConfig)) {
            // Any previous load job is cancelled so only one INTER_HF task runs at a time.
            activity.splashJob?.cancel(null)
            activity.splashJob = CoroutineLaunchers.launchJob(
                ItemHelper.scopeOf(activity), null, SplashInterHfTask(activity, null), 3
            )
            // adKind is set before the load starts, so callbacks fired by the load see INTER_HF.
            activity.adType = SplashAdType.INTER_HF
            EventLogger.log("splash_interhf_load")
            val rewardAdLoader = RewardAdLoader.getInstance()
            val rl = SplashInterCallback(activity, 0)
            rewardAdLoader.loadSplash(
                activity,
                activity.timeoutMs,
                activity.delayMs,
                rl,
            )
        } else {
            val remoteConfig4 = adConfig.current()
            if (remoteConfig4.isEnabled(SplashInterEnabled) && remoteConfig4.isEnabled(defaultConfig)) {

                val remoteConfig5 = adConfig.current()
                // Only this branch consults the configured provider; the else branch always goes
                // through AdModule.
                if (remoteConfig5.isEnabled(SplashInterByProvider) && remoteConfig5.isEnabled(defaultConfig)) {
                    val instance = AdModule.getInstance()

                    val callback = SplashAdCallback(activity, 0)
                    val provider = instance.config.provider
                    val splashAdType = activity.timeoutMs
                    val remoteConfigFetcher = activity.delayMs
                    // 0 loads through the AdMob loader, 1 through AppLovin
                    if (provider == 0) {
                        val rewardAdLoader = RewardAdLoader.getInstance()

                        val loadCallback = SplashLoadCallback(
                            rewardAdLoader,
                            activity,
                            splashAdType,
                            remoteConfigFetcher,
                            callback
                        )
                        rewardAdLoader.loadSplash(
                            activity,
                            splashAdType,
                            remoteConfigFetcher,
                            loadCallback
                        )
                    } else if (provider == 1) {
                        AppLovinSdkProvider.getInstance().loadSplash(
                            activity,
                            splashAdType,
                            remoteConfigFetcher,
                            AdCallbackAdapter(callback, 1)
                        )
                    }
                } else {
                    val instance = AdModule.getInstance()
                    val callback = SplashAdCallback(activity, 2)
                    instance.loadSplash(activity, activity.timeoutMs, activity.delayMs, callback)
                }
            } else {

                // Splash inter disabled: SplashNoInterTask runs in place of an interstitial load.
                val scope = ItemHelper.scopeOf(activity)
                val noInterTask = SplashNoInterTask(activity, null)
                CoroutineLaunchers.launchJob(
                    scope,
                    null,
                    noInterTask,
                    3
                )
            }
        }

        val banner = (activity.requireBinding() as ActivitySplashBinding).bannerContainer

        val remoteConfig6 = adConfig.current()
        // 0 is View.VISIBLE and 8 is View.GONE; the controller still attaches and loads whatever
        // the flag says.
        banner.setVisibility(
            if (remoteConfig6.isEnabled(SplashBannerEnabled) && remoteConfig6.isEnabled(defaultConfig)) 0 else 8
        )
        val bannerController = activity.bannerController.value as BannerController

        val bannerContainer = (activity.requireBinding() as ActivitySplashBinding).bannerContainer
        bannerController.attach(bannerContainer)


        (activity.bannerController.value as BannerController).load()

        // Launches flagged KEY_OPEN_UNINSTALL skip all native preloading.
        if (!activity.intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)) {
            // An unknown segment gets the same single native preload as the primary groups.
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
                // Group size: 4 with ExtraNativeEnabled, else 3.
                val nativeCount =
                    if (adConfig.current().isEnabled(ExtraNativeEnabled)) 4 else 3

                // Without native preload the group loader is used; with it, NativeAdManager
                // preloads the nativeIds list.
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

        val scope =
            ItemHelper.scopeOf(activity)
        val noAdsTask =
            SplashNoAdsTask(activity, null)

        CoroutineLaunchers.launchJob(
            scope,
            null,
            noAdsTask,
            3
        )
    }
    // Applied after ad setup whichever branch ran above.
    val updateHelper = CompanionHelpers.updateHelper(activity)
    val remoteConfigValue = adConfig.current().getString(UpdateAppStyle)
    val timesConfig = adConfig.current()
    val defaultTimes = UpdateAppTimes.defaultValue
    // Falls back to the key's default when the stored value cannot be read
    val updateTimes = runCatching {
        timesConfig.prefs().getLong("update_app_times", defaultTimes)
    }.getOrDefault(defaultTimes).toInt()
    updateHelper.style = remoteConfigValue
    updateHelper.showTimes = updateTimes
    updateHelper.isShown = false
}
